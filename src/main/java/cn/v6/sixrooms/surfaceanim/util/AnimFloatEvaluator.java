package cn.v6.sixrooms.surfaceanim.util;

/**
 * 浮点插值：在 startFrame 到 endFrame 之间从 startValue 线性变到 endValue，范围外取端点值
 */
public class AnimFloatEvaluator {
    private int startFrame;
    private int endFrame;
    private float startValue;
    private float endValue;

    public AnimFloatEvaluator(int startFrame, int endFrame, float startValue, float endValue) {
        resetEvaluator(startFrame, endFrame, startValue, endValue);
    }

    public void resetEvaluator(int startFrame, int endFrame, float startValue, float endValue) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public float evaluate(int frame) {
        // The two end checks mean the division runs only for startFrame < frame < endFrame. Equal
        // or reversed frames therefore never divide by zero.
        if (frame <= startFrame) {
            return startValue;
        }
        if (frame >= endFrame) {
            return endValue;
        }
        // Example: frames 0 to 10 and values 0 to 100 give 30 at frame 3.
        return startValue + (endValue - startValue) * (frame - startFrame) / (endFrame - startFrame);
    }
}
