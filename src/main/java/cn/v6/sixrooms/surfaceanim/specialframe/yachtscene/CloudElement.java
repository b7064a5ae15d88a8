package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.SimpleAnimBitmap;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;

/**
 * 三朵云以不同速度向左飘
 */
public class CloudElement extends SpecialElement {
    /** 每朵云的起点 x、y 和每帧移动的设计稿像素 */
    private static final float[][] CLOUDS = {{100F, 250F, 1.0F}, {600F, 380F, 0.6F}, {300F, 520F, 0.8F}};

    public CloudElement(AnimScene animScene) {
        super(animScene);
        int[] res = {R$drawable.special_yacht_cloud1, R$drawable.special_yacht_cloud2, R$drawable.special_yacht_cloud3};
        for (int i = 0; i < res.length; i++) {
            SimpleAnimBitmap cloud = new SimpleAnimBitmap(animScene.getSceneType(), res[i]);
            // Positions stay in design pixels; SimpleAnimBitmap adds the scene offset and then
            // scales.
            cloud.setOffset(((YachtScene) animScene).getOffsetX(), ((YachtScene) animScene).getOffsetY());
            mAnimEntities[i] = cloud;
        }
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        return new IAnimEntity[3];
    }

    @Override
    public boolean frameControl(int frameTime) {
        // For example, the first cloud is at x 100 - 1.0 × 60 = 40 on frame 60. Clouds are never
        // hidden and keep drifting left past the edge.
        for (int i = 0; i < CLOUDS.length; i++) {
            ((SimpleAnimBitmap) mAnimEntities[i]).setMatrixTranslate(CLOUDS[i][0] - CLOUDS[i][2] * frameTime, CLOUDS[i][1]);
        }
        return false;
    }

    @Override
    public void drawElement(Canvas canvas) {
        // Drawn in array order, so later clouds appear on top.
        for (IAnimEntity entity : (IAnimEntity[]) mAnimEntities) {
            entity.draw(canvas);
        }
    }
}
