package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.SimpleAnimBitmap;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;
import cn.v6.sixrooms.surfaceanim.util.AnimEvaluatorUtils;

/**
 * 太阳：1-30 帧升起并淡入，240 帧后淡出
 */
public class SunElement extends SpecialElement {
    private final SimpleAnimBitmap sun;

    public SunElement(AnimScene animScene) {
        super(animScene);
        sun = new SimpleAnimBitmap(animScene.getSceneType(), R$drawable.special_yacht_sun);
        sun.setOffset(((YachtScene) animScene).getOffsetX(), ((YachtScene) animScene).getOffsetY());
        mAnimEntities[0] = sun;
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        return new IAnimEntity[1];
    }

    @Override
    public boolean frameControl(int frameTime) {
        if (frameTime <= 30) {
            // Rises from y 500 to 200 while fading in over the first 30 frames.
            sun.setMatrixTranslate(640F, AnimEvaluatorUtils.getEvaluator(500F, 200F, 1, 29, frameTime));
            sun.setAlpha((int) AnimEvaluatorUtils.getEvaluator(0F, 255F, 1, 29, frameTime));
        } else if (frameTime > 240) {
            // Fades out over 25 frames starting at frame 240.
            sun.setAlpha((int) AnimEvaluatorUtils.getEvaluator(255F, 0F, 240, 25, frameTime));
        }
        return false;
    }

    @Override
    public void drawElement(Canvas canvas) {
        sun.draw(canvas);
    }
}
