package cn.v6.sixrooms.surfaceanim.specialframe;

import cn.v6.sixrooms.surfaceanim.AnimScene;

/**
 * 特效场景：按设计稿坐标绘制，offsetX、offsetY 是整个场景的偏移（设计稿像素）
 */
public abstract class SpecialScene extends AnimScene {
    protected int offsetX = 0;
    protected int offsetY = 0;

    public SpecialScene(AnimScene.SceneParameter parameter) {
        super(parameter);
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }
}
