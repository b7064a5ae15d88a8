package cn.v6.sixrooms.surfaceanim.specialframe;

import android.graphics.Bitmap;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneElement;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 特效元素
 */
public abstract class SpecialElement<T extends IAnimEntity> extends AnimSceneElement<T> {

    public SpecialElement(AnimScene animScene) {
        super(animScene);
    }

    /** 场景在 initResources 中加入的位图 */
    protected Bitmap getBitmap(int resId) {
        // Reads what the manager holds for this scene's type; the bitmap has to be added before
        // the element is built.
        return AnimSceneResManager.getInstance().getBitmap(mAnimScene.getSceneType(), resId);
    }
}
