package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.SimpleAnimBitmap;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;
import cn.v6.sixrooms.surfaceanim.util.AnimEvaluatorUtils;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 系在游艇上的气球：和游艇同样在 45-214 帧出现，沿游艇的路线移动，气球上下轻摆
 */
public class BindingBalloonsElement extends SpecialElement {
    private final SimpleAnimBitmap rope;
    private final SimpleAnimBitmap balloons;

    public BindingBalloonsElement(AnimScene animScene) {
        super(animScene);
        // YachtScene does not load the balloon art, so the element adds it for the scene type.
        AnimSceneResManager.getInstance().addBitmap(animScene.getSceneType(), R$drawable.special_yacht_rope);
        AnimSceneResManager.getInstance().addBitmap(animScene.getSceneType(), R$drawable.special_yacht_bingding_balloons);
        YachtScene scene = (YachtScene) animScene;
        rope = new SimpleAnimBitmap(animScene.getSceneType(), R$drawable.special_yacht_rope);
        rope.setOffset(scene.getOffsetX(), scene.getOffsetY());
        balloons = new SimpleAnimBitmap(animScene.getSceneType(), R$drawable.special_yacht_bingding_balloons);
        balloons.setOffset(scene.getOffsetX(), scene.getOffsetY());
        // initAnimEntities, called in the super constructor, sized the array to two.
        mAnimEntities[0] = rope;
        mAnimEntities[1] = balloons;
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        return new IAnimEntity[2];
    }

    @Override
    public boolean frameControl(int frameTime) {
        // Outside frames 45-214 the element is hidden, and its last translate is kept.
        if (frameTime < 45 || frameTime > 214) {
            return true;
        }
        float shipX = shipX(frameTime);
        // Bobs by up to 12 design px either way, with a period of about 38 frames (2π × 6).
        float bob = (float) (12 * Math.sin(frameTime / 6.0));
        // Rope and balloons keep fixed offsets from the ship's x, so they travel with it.
        rope.setMatrixTranslate(shipX + 160F, 740F);
        balloons.setMatrixTranslate(shipX + 60F, 480F + bob);
        return false;
    }

    /** 游艇的四段横向路线，与 YachtElement 相同 */
    private static float shipX(int frameTime) {
        // Segments are split at frames 76, 103 and 184. Each segment starts at the x where the
        // previous one ended, and the last one moves off screen to -1000.
        if (frameTime <= 76) {
            return AnimEvaluatorUtils.getEvaluator(1090F, 550F, 45, 32, frameTime);
        } else if (frameTime <= 103) {
            return AnimEvaluatorUtils.getEvaluator(550F, 102F, 76, 27, frameTime);
        } else if (frameTime <= 184) {
            return AnimEvaluatorUtils.getEvaluator(102F, 22F, 103, 81, frameTime);
        }
        return AnimEvaluatorUtils.getEvaluator(22F, -1000F, 184, 30, frameTime);
    }

    @Override
    public void drawElement(Canvas canvas) {
        rope.draw(canvas);
        balloons.draw(canvas);
    }
}
