package cn.v6.sixrooms.surfaceanim.animinterface;

import android.graphics.Canvas;

/**
 * 动画实体：场景元素中可绘制的一个部件
 */
public interface IAnimEntity {

    /**
     * Called on the render thread with the canvas already translated by the control's offset.
     */
    void draw(Canvas canvas);
}
