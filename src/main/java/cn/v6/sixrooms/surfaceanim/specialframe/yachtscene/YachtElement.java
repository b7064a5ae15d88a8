/*
 * Draws the yacht as one bitmap entity that flips through four ship images and moves horizontally
 * between frames 45 and 214. The constructor reads the scene's offsets, creates the entity and
 * fetches the four images from AnimSceneResManager by scene type. frameControl picks the image and
 * x position for the frame, and drawElement draws the entity.
 */
package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.SimpleAnimBitmap;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimSceneType;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;
import cn.v6.sixrooms.surfaceanim.util.AnimEvaluatorUtils;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 游艇element
 */
public class YachtElement extends SpecialElement {

    /**
     * Copied from YachtScene once, at construction, and applied to the ship entity.
     */
    private int offsetX = 0;
    private int offsetY = 0;

    private IAnimSceneType sceneType;

    private SimpleAnimBitmap shipAnimBitmap;

    /**
     * Looked up by the same scene type and drawable ids that YachtScene.initResources registers.
     */
    private Bitmap ship1Bitmap;
    private Bitmap ship2Bitmap;
    private Bitmap ship3Bitmap;
    private Bitmap ship4Bitmap;

    public YachtElement(AnimScene mAnimScene) {
        super(mAnimScene);
        sceneType = mAnimScene.getSceneType();
        offsetX = ((YachtScene)mAnimScene).getOffsetX();
        offsetY = ((YachtScene)mAnimScene).getOffsetY();

        shipAnimBitmap = new SimpleAnimBitmap(mAnimScene.getSceneType(), R$drawable.special_yacht_ship1);
        shipAnimBitmap.setOffset(offsetX, offsetY);
        mAnimEntities[0] = shipAnimBitmap;
        ship1Bitmap = AnimSceneResManager.getInstance().getBitmap(this.mAnimScene.getSceneType(), R$drawable.special_yacht_ship1);
        ship2Bitmap = AnimSceneResManager.getInstance().getBitmap(this.mAnimScene.getSceneType(), R$drawable.special_yacht_ship2);
        ship3Bitmap = AnimSceneResManager.getInstance().getBitmap(this.mAnimScene.getSceneType(), R$drawable.special_yacht_ship3);
        ship4Bitmap = AnimSceneResManager.getInstance().getBitmap(this.mAnimScene.getSceneType(), R$drawable.special_yacht_ship4);
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        // One slot, holding shipAnimBitmap; the method assigns mAnimEntities as well as returning
        // it.
        IAnimEntity[] entities = new IAnimEntity[1];
        mAnimEntities = entities;
        return mAnimEntities;
    }

    @Override
    public void drawElement(Canvas canvas) {
        // Each entity is cast to SimpleAnimBitmap, so the array may hold only that type.
        for(IAnimEntity entity : mAnimEntities) {
            ((SimpleAnimBitmap)entity).draw(canvas);
        }
    }

    @Override
    public boolean frameControl(int frameTime) {
        // Outside frames 45 to 214 the ship's image and position are left unchanged and the method
        // returns true; inside that range it returns false.
        if(frameTime < 45 || frameTime > 214) {
            return true;
        }

        // Changes the image every frame: 45 shows ship1, 46 ship2, 47 ship3, 48 ship4, and 49
        // ship1 again.
        int shipModelTime = (frameTime - 45) % 4;
        if(shipModelTime == 0) {
            shipAnimBitmap.setBitmap(ship1Bitmap);
        }
        if(shipModelTime == 1) {
            shipAnimBitmap.setBitmap(ship2Bitmap);
        }
        if(shipModelTime == 2) {
            shipAnimBitmap.setBitmap(ship3Bitmap);
        }
        if(shipModelTime == 3) {
            shipAnimBitmap.setBitmap(ship4Bitmap);
        }

        // The four ranges together cover every frame from 45 to 214, so the 0 default is never
        // used. The value pairs are 1090 and 550 for frames 45 to 76, 550 and 102 up to 103, 102
        // and 22 up to 184, and 22 and -1000 up to 214.
        float translateX = 0F;
        if(frameTime >= 45 && frameTime <= 76) {
            translateX = AnimEvaluatorUtils.getEvaluator(1090F, 550F, 45, 32, frameTime);
        }
        else if(frameTime >= 77 && frameTime <= 103) {
            translateX = AnimEvaluatorUtils.getEvaluator(550F, 102F, 76, 27, frameTime);
        }
        else if(frameTime >= 104 && frameTime <= 184) {
            translateX = AnimEvaluatorUtils.getEvaluator(102F, 22F, 103, 81, frameTime);
        }
        else if(frameTime >= 185 && frameTime <= 214) {
            translateX = AnimEvaluatorUtils.getEvaluator(22F, -1000F, 184, 30, frameTime);
        }

        // The vertical position stays at 900 on every frame.
        shipAnimBitmap.setMatrixTranslate(translateX, 900F);

        return false;
    }
}
