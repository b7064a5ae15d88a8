package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimBitmap;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;
import cn.v6.sixrooms.surfaceanim.specialframe.util.ScalePxUtil;
import cn.v6.sixrooms.surfaceanim.util.AnimFloatEvaluator;

/**
 * 落叶：20-200 帧从右上飘到左下，边落边转两圈，其余帧不画
 */
public class LeafElement extends SpecialElement {
    private final AnimBitmap leaf;
    private final AnimFloatEvaluator xEvaluator = new AnimFloatEvaluator(20, 200, 850F, 150F);
    private final AnimFloatEvaluator yEvaluator = new AnimFloatEvaluator(20, 200, 350F, 1300F);
    private final AnimFloatEvaluator rotateEvaluator = new AnimFloatEvaluator(20, 200, 0F, 720F);

    public LeafElement(AnimScene animScene) {
        super(animScene);
        // getBitmap reads a bitmap that must already be added for the scene type before this
        // element is built.
        leaf = new AnimBitmap(getBitmap(R$drawable.special_yacht_leaf));
        mAnimEntities[0] = leaf;
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        return new IAnimEntity[1];
    }

    @Override
    public boolean frameControl(int frameTime) {
        // Hidden outside frames 20-200.
        if (frameTime < 20 || frameTime > 200) {
            return true;
        }
        // A slow sway of 40 design px either side is added to the straight fall.
        float sway = (float) (40 * Math.sin(frameTime / 10.0));
        // Unlike SimpleAnimBitmap, positions here are converted to screen pixels through
        // ScalePxUtil, which also adds its global offset.
        leaf.setTranslateX(ScalePxUtil.getScalePx((int) (xEvaluator.evaluate(frameTime) + sway), 0));
        leaf.setTranslateY(ScalePxUtil.getScalePx((int) yEvaluator.evaluate(frameTime), 1));
        // 0 to 720 degrees over frames 20-200 gives two full turns.
        leaf.setRotate(rotateEvaluator.evaluate(frameTime));
        return false;
    }

    @Override
    public void drawElement(Canvas canvas) {
        leaf.animTranslate().animPostRotate().draw(canvas);
    }
}
