package cn.v6.sixrooms.gift;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;

/**
 * 普通送礼横幅
 */
public class GiftSceneFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (parameter instanceof Gift) {
            return new GiftScene((Gift) parameter);
        }
        return null;
    }
}
