package cn.v6.sixrooms.surfaceanim.util;

/**
 * 分段插值
 */
public class AnimEvaluatorUtils {

    /**
     * 从 startFrame 起的 frameCount 帧里由 startValue 线性变到 endValue，
     * 例如 (1090, 550, 45, 32, 61) 得 820。
     */
    public static float getEvaluator(float startValue, float endValue, int startFrame, int frameCount, int frame) {
        // The division is done in float, so frameCount 0 gives Infinity or NaN, not an exception.
        // Frames outside the range are not clamped.
        return startValue + (endValue - startValue) * (frame - startFrame) / frameCount;
    }
}
