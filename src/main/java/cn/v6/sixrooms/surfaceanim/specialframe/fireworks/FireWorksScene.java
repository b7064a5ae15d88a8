package cn.v6.sixrooms.surfaceanim.specialframe.fireworks;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialScene;

/**
 * 礼炮：逐帧图片名为 mImgHeader 加帧号（1 到 mRealFrames），由元素按名字加载。
 * 普通礼炮每帧图片画两帧、循环两遍；超级礼炮先把 1-55 帧播五遍，再把之后的帧循环一遍。
 */
public class FireWorksScene extends SpecialScene {
    final String mImgHeader;
    final int mRealFrames;
    private final boolean superFireWorks;

    public FireWorksScene(AnimScene.SceneParameter parameter, String imgHeader, int realFrames, boolean superFireWorks) {
        super(parameter);
        mImgHeader = imgHeader;
        mRealFrames = realFrames;
        this.superFireWorks = superFireWorks;
    }

    @Override
    protected void initResources() {
        // 元素按帧从资源里解码图片，这里不预先加载
    }

    @Override
    protected void initSceneElement() {
        if (superFireWorks) {
            addElement(new SuperFireWorksElement(this));
        } else {
            addElement(new FireWorksElement(this));
        }
    }

    @Override
    protected int initMaxFrames() {
        if (superFireWorks) {
            return 55 * 5 + (mRealFrames - 56) * 2;
        }
        return mRealFrames * 2 * 2;
    }
}
