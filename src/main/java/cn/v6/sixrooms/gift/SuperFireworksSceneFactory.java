package cn.v6.sixrooms.gift;

import cn.v6.sixrooms.bean.SuperFireworksBean;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;
import cn.v6.sixrooms.surfaceanim.specialframe.fireworks.FireWorksScene;

/**
 * 超级烟花广播：在礼物层放一次小礼炮
 */
public class SuperFireworksSceneFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (parameter instanceof SuperFireworksBean) {
            return new FireWorksScene(parameter, "fileworks_s_", 40, false);
        }
        return null;
    }
}
