/*
 * Sets up the yacht scene: it adjusts the drawing offset for landscape, registers the seventeen
 * bitmaps its elements use, adds nine elements and caps the scene at 265 frames. The constructor
 * hands the offsets to ScalePxUtil, whose scaled positions TreeElement uses. YachtElement reads
 * the offsets back through getOffsetX and getOffsetY.
 */
package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.content.res.Configuration;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialScene;
import cn.v6.sixrooms.surfaceanim.specialframe.util.ScalePxUtil;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 游艇初遇
 */
public class YachtScene extends SpecialScene {

    public YachtScene(AnimScene.SceneParameter mParameter) {
        super(mParameter);

        // Only landscape changes offsetX and offsetY; in other orientations the inherited values
        // stay as they are.
        if(AnimSceneResManager.getInstance().getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            offsetX = 420;
            offsetY = -210;
        }
        // A static call, so the offset goes to the utility class rather than being kept on each
        // element.
        ScalePxUtil.setOffset(offsetX, offsetY);
    }

    @Override
    protected void initResources() {
        // Each bitmap is registered under this scene's type. TreeElement and YachtElement fetch
        // theirs by the same type and id, so an id removed here must also be removed from those
        // lookups.
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_island);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_cloud1);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_cloud2);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_cloud3);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_star1);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_star2);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_star3);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_leaf);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_sun);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_trunk_right);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_leaf_right);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_trunk_left);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_leaf_left);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_ship1);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_ship2);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_ship3);
        AnimSceneResManager.getInstance().addBitmap(getSceneType(), R$drawable.special_yacht_ship4);
    }

    @Override
    protected void initSceneElement() {

        // Every element receives this scene. YachtElement casts it back to YachtScene to read its
        // offsets, so it must be given a YachtScene.
        addElement(new TreeElement(this));
        addElement(new SunElement(this));
        addElement(new LeafElement(this));
        addElement(new StarsElement(this));
        addElement(new CloudElement(this));
        addElement(new IslandElement(this));

        addElement(new BindingBalloonsElement(this));
        addElement(new YachtElement(this));
        addElement(new LooseBalloonsElement(this));
    }

    @Override
    protected int initMaxFrames() {
        // After frame 214 YachtElement stops updating the ship. 265 frames give the trees five
        // full 50-frame sways plus 15 frames of a sixth.
        return 265;
    }
}
