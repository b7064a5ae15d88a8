/*
 * Draws a right and a left tree, each made of a trunk bitmap and a leaf bitmap, swaying back and
 * forth in a 50-frame loop. The constructor loads the four bitmaps into mAnimEntities, places them
 * at scaled positions and builds one evaluator per animated property. On each frame, frameControl
 * maps the frame to a point in the loop, re-seeds the evaluators at the loop's two turning points
 * and writes rotation and leaf position onto the bitmaps. drawElement then applies translation and
 * rotation and draws each bitmap. The right tree leans to negative angles and the left tree to
 * positive ones, so they mirror each other.
 */
package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimBitmap;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;
import cn.v6.sixrooms.surfaceanim.specialframe.util.ScalePxUtil;
import cn.v6.sixrooms.surfaceanim.util.AnimFloatEvaluator;
import cn.v6.sixrooms.surfaceanim.util.AnimIntEvaluator;

/**
 * 树木
 */
public class TreeElement extends SpecialElement {

    /**
     * Entity slots are right trunk 0, right leaf 1, left trunk 2 and left leaf 3; drawElement
     * relies on this order to choose each pivot.
     */
    private AnimBitmap rightTrunkBitmap;
    private AnimBitmap rightLeafBitmap;
    private AnimBitmap leftTrunkBitmap;
    private AnimBitmap leftLeafBitmap;

    /**
     * Rotation evaluators; at construction they span frames 1 to 24, the outward half of the sway.
     */
    private AnimFloatEvaluator rightTrunkRotationEvaluator;
    private AnimFloatEvaluator rightLeafRotationEvaluator;

    private AnimFloatEvaluator leftTrunkRotationEvaluator;
    private AnimFloatEvaluator leftLeafRotationEvaluator;

    /**
     * Only the leaves change position, shifting by small scaled amounts as they tilt; the trunks
     * only rotate.
     */
    private AnimIntEvaluator leftLeafTranslateXEvaluator;
    private AnimIntEvaluator leftLeafTranslateYEvaluator;

    private AnimIntEvaluator rightLeafTranslateXEvaluator;
    private AnimIntEvaluator rightLeafTranslateYEvaluator;

    public TreeElement(AnimScene mAnimScene) {
        super(mAnimScene);

        mAnimEntities[0] = new AnimBitmap(getBitmap(R$drawable.special_yacht_trunk_right));
        rightTrunkBitmap = (AnimBitmap) mAnimEntities[0];

        mAnimEntities[1] = new AnimBitmap(getBitmap(R$drawable.special_yacht_leaf_right));
        rightLeafBitmap = (AnimBitmap) mAnimEntities[1];

        mAnimEntities[2] = new AnimBitmap(getBitmap(R$drawable.special_yacht_trunk_left));
        leftTrunkBitmap = (AnimBitmap) mAnimEntities[2];

        mAnimEntities[3] = new AnimBitmap(getBitmap(R$drawable.special_yacht_leaf_left));
        leftLeafBitmap = (AnimBitmap) mAnimEntities[3];

        // The leaf values here equal the start values of the leaf translate evaluators, so the
        // first frame draws without a jump. X values pass 0 and Y values pass 1 to getScalePx.
        rightTrunkBitmap.setTranslateX(ScalePxUtil.getScalePx(890, 0));
        rightTrunkBitmap.setTranslateY(ScalePxUtil.getScalePx(470, 1));
        rightLeafBitmap.setTranslateX(ScalePxUtil.getScalePx(728, 0));
        rightLeafBitmap.setTranslateY(ScalePxUtil.getScalePx(324, 1));
        leftTrunkBitmap.setTranslateX(ScalePxUtil.getScalePx(-190, 0));
        leftTrunkBitmap.setTranslateY(ScalePxUtil.getScalePx(440, 1));
        leftLeafBitmap.setTranslateX(ScalePxUtil.getScalePx(-153, 0));
        leftLeafBitmap.setTranslateY(ScalePxUtil.getScalePx(294, 1));

        // These are the same ranges frameControl sets at frame 1, so the first loop behaves like
        // every later one.
        rightTrunkRotationEvaluator = new AnimFloatEvaluator(1, 24, 0F, -4F);
        rightLeafRotationEvaluator = new AnimFloatEvaluator(1, 24, 0F, -23.2F);

        leftTrunkRotationEvaluator = new AnimFloatEvaluator(1, 24, 0F, 4F);
        leftLeafRotationEvaluator = new AnimFloatEvaluator(1, 24, 0F, 23.2F);

        // The left leaf shifts from -153 to -110 in x and from 294 to 301 in y, 43 and 7 design
        // units; the right leaf mirrors it, 728 to 685 in x and 324 to 331 in y.
        leftLeafTranslateXEvaluator = new AnimIntEvaluator(1, 24, ScalePxUtil.getScalePx(-153, 0), ScalePxUtil.getScalePx(-110, 0));
        leftLeafTranslateYEvaluator = new AnimIntEvaluator(1, 24, ScalePxUtil.getScalePx(294, 1), ScalePxUtil.getScalePx(301, 1));

        rightLeafTranslateXEvaluator = new AnimIntEvaluator(1, 24, ScalePxUtil.getScalePx(728, 0), ScalePxUtil.getScalePx(685, 0));
        rightLeafTranslateYEvaluator = new AnimIntEvaluator(1, 24, ScalePxUtil.getScalePx(324, 1), ScalePxUtil.getScalePx(331, 1));

    }

    @Override
    public void drawElement(Canvas canvas) {
        AnimBitmap bitmap;
        // The switch keys on the array index, so reordering mAnimEntities changes which pivot each
        // bitmap rotates about.
        for(int i=0; i<mAnimEntities.length; i++) {
            bitmap = (AnimBitmap) mAnimEntities[i];
            switch (i) {
                case 0:
                    // The trunks rotate about an explicit scaled pivot, so each tilts from one
                    // fixed point; the leaves use the no-argument animPostRotate.
                    bitmap.animTranslate().animPostRotate(ScalePxUtil.getScalePx(1076, 0), ScalePxUtil.getScalePx(1140, 1)).draw(canvas);
                    break;
                case 1:
                    bitmap.animTranslate().animPostRotate().draw(canvas);
                    break;
                case 2:
                    bitmap.animTranslate().animPostRotate(ScalePxUtil.getScalePx(-13, 0), ScalePxUtil.getScalePx(1110, 1)).draw(canvas);
                    break;
                case 3:
                    bitmap.animTranslate().animPostRotate().draw(canvas);
                    break;
            }
        }
    }

    @Override
    public boolean frameControl(int frameTime) {
        boolean extraFrame = false;
        // Maps any frame onto 1..50: for example, 124 gives 24, 150 gives 0 which becomes 50, and
        // 151 gives 1 and restarts the loop.
        int currentTime = frameTime % 50;
        currentTime = currentTime == 0 ? 50 : currentTime;
        // At the start of each loop the evaluators are re-seeded over frames 1 to 24: the right
        // trunk goes 0 to -4, the right leaf 0 to -23.2, the left side mirrors with positive
        // angles, and the leaves move toward their shifted positions.
        if(currentTime == 1) {
            rightTrunkRotationEvaluator.resetEvaluator(currentTime, 24, 0F, -4F);
            rightLeafRotationEvaluator.resetEvaluator(currentTime, 24, 0F, -23.2F);

            leftTrunkRotationEvaluator.resetEvaluator(currentTime, 24, 0F, 4F);
            leftLeafRotationEvaluator.resetEvaluator(currentTime, 24, 0F, 23.2F);

            leftLeafTranslateXEvaluator.resetEvaluator(currentTime, 24, ScalePxUtil.getScalePx(-153, 0), ScalePxUtil.getScalePx(-110, 0));
            leftLeafTranslateYEvaluator.resetEvaluator(currentTime, 24, ScalePxUtil.getScalePx(294, 1), ScalePxUtil.getScalePx(301, 1));

            rightLeafTranslateXEvaluator.resetEvaluator(currentTime, 24, ScalePxUtil.getScalePx(728, 0), ScalePxUtil.getScalePx(685, 0));
            rightLeafTranslateYEvaluator.resetEvaluator(currentTime, 24, ScalePxUtil.getScalePx(324, 1), ScalePxUtil.getScalePx(331, 1));
        }
        // At frame 24 every range reverses over frames 24 to 50, for example the right trunk from
        // -4 back to 0 and the left leaf x from -110 back to -153, closing the loop where frame 1
        // starts.
        if(currentTime == 24) {
            rightTrunkRotationEvaluator.resetEvaluator(currentTime, 50, -4F, 0F);
            rightLeafRotationEvaluator.resetEvaluator(currentTime, 50, -23.2F, 0F);

            leftTrunkRotationEvaluator.resetEvaluator(currentTime, 50, 4F, 0F);
            leftLeafRotationEvaluator.resetEvaluator(currentTime, 50, 23.2F, 0F);

            leftLeafTranslateXEvaluator.resetEvaluator(currentTime, 50, ScalePxUtil.getScalePx(-110, 0), ScalePxUtil.getScalePx(-153, 0));
            leftLeafTranslateYEvaluator.resetEvaluator(currentTime, 50, ScalePxUtil.getScalePx(301, 1), ScalePxUtil.getScalePx(294, 1));

            rightLeafTranslateXEvaluator.resetEvaluator(currentTime, 50, ScalePxUtil.getScalePx(685, 0), ScalePxUtil.getScalePx(728, 0));
            rightLeafTranslateYEvaluator.resetEvaluator(currentTime, 50, ScalePxUtil.getScalePx(331, 1), ScalePxUtil.getScalePx(324, 1));
        }
        // Evaluated on every call after any reset above, so frames 1 and 24 already read the
        // freshly seeded ranges.
        rightTrunkBitmap.setRotate(rightTrunkRotationEvaluator.evaluate(currentTime));
        rightLeafBitmap.setRotate(rightLeafRotationEvaluator.evaluate(currentTime));

        leftTrunkBitmap.setRotate(leftTrunkRotationEvaluator.evaluate(currentTime));
        leftLeafBitmap.setRotate(leftLeafRotationEvaluator.evaluate(currentTime));

        leftLeafBitmap.setTranslateX(leftLeafTranslateXEvaluator.evaluate(currentTime));
        leftLeafBitmap.setTranslateY(leftLeafTranslateYEvaluator.evaluate(currentTime));

        rightLeafBitmap.setTranslateX(rightLeafTranslateXEvaluator.evaluate(currentTime));
        rightLeafBitmap.setTranslateY(rightLeafTranslateYEvaluator.evaluate(currentTime));

        // Always false for this element.
        return extraFrame;
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        // Four slots, matching indices 0 to 3 that the constructor fills and drawElement switches
        // on.
        return new IAnimEntity[4];
    }
}
