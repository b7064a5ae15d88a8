package cn.v6.sixrooms.surfaceanim.util;

/**
 * 整数插值：在 startFrame 到 endFrame 之间从 startValue 线性变到 endValue，范围外取端点值
 */
public class AnimIntEvaluator {
    private final AnimFloatEvaluator evaluator;

    public AnimIntEvaluator(int startFrame, int endFrame, int startValue, int endValue) {
        // The int values are carried as float, so magnitudes above 2^24 lose precision.
        evaluator = new AnimFloatEvaluator(startFrame, endFrame, startValue, endValue);
    }

    public void resetEvaluator(int startFrame, int endFrame, int startValue, int endValue) {
        evaluator.resetEvaluator(startFrame, endFrame, startValue, endValue);
    }

    public int evaluate(int frame) {
        // This rounds to the nearest int with halves going up: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(evaluator.evaluate(frame));
    }
}
