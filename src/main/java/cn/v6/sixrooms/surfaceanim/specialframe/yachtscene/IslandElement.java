package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.SimpleAnimBitmap;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;
import cn.v6.sixrooms.surfaceanim.util.AnimEvaluatorUtils;

/**
 * 海岛：1-15 帧淡入，250 帧后淡出
 */
public class IslandElement extends SpecialElement {
    private final SimpleAnimBitmap island;

    public IslandElement(AnimScene animScene) {
        super(animScene);
        island = new SimpleAnimBitmap(animScene.getSceneType(), R$drawable.special_yacht_island);
        island.setOffset(((YachtScene) animScene).getOffsetX(), ((YachtScene) animScene).getOffsetY());
        // Fixed position; only the alpha changes.
        island.setMatrixTranslate(0F, 1000F);
        mAnimEntities[0] = island;
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        return new IAnimEntity[1];
    }

    @Override
    public boolean frameControl(int frameTime) {
        // Between frames 16 and 250 no alpha is set, so the value from frame 15 stays.
        if (frameTime <= 15) {
            island.setAlpha((int) AnimEvaluatorUtils.getEvaluator(0F, 255F, 1, 14, frameTime));
        } else if (frameTime > 250) {
            // Fades out over 15 frames starting at frame 250.
            island.setAlpha((int) AnimEvaluatorUtils.getEvaluator(255F, 0F, 250, 15, frameTime));
        }
        return false;
    }

    @Override
    public void drawElement(Canvas canvas) {
        island.draw(canvas);
    }
}
