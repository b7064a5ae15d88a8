package cn.v6.sixrooms.surfaceanim;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;

/**
 * 场景元素：每一帧先由 frameControl 更新状态，返回 false 时再绘制
 */
public abstract class AnimSceneElement<T extends IAnimEntity> {
    protected AnimScene mAnimScene;
    protected T[] mAnimEntities;
    /** 当前帧，从 1 开始 */
    protected int mCurFrame;

    public AnimSceneElement(AnimScene animScene) {
        mAnimScene = animScene;
        // This runs inside the superclass constructor before subclass fields are set, so
        // initAnimEntities should only size the array.
        mAnimEntities = initAnimEntities();
    }

    public abstract T[] initAnimEntities();

    /**
     * @return true 表示本帧不绘制该元素
     */
    public abstract boolean frameControl(int curFrame);

    public abstract void drawElement(Canvas canvas);

    /** canvas 为 null（没有可用的 surface）时只推进帧 */
    final void onFrame(Canvas canvas, int frame) {
        // Stored before frameControl so both frameControl and drawElement see the same frame
        // number.
        mCurFrame = frame;
        if (!frameControl(frame) && canvas != null) {
            drawElement(canvas);
        }
    }
}
