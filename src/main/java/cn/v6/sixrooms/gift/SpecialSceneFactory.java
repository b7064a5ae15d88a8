package cn.v6.sixrooms.gift;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.constants.GiftIdStrs;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;
import cn.v6.sixrooms.surfaceanim.specialframe.fireworks.FireWorksScene;
import cn.v6.sixrooms.surfaceanim.specialframe.yachtscene.YachtScene;

/**
 * 礼物特效：烟花礼物放礼炮（超级烟花用大礼炮），其他特效礼物放游艇
 */
public class SpecialSceneFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (!(parameter instanceof Gift)) {
            return null;
        }
        String id = ((Gift) parameter).getId();
        if (GiftIdStrs.FIREWORKS.equals(id)) {
            return new FireWorksScene(parameter, "fileworks_m_", 60, false);
        }
        if (GiftIdStrs.SUPER_FIREWORKS.equals(id)) {
            return new FireWorksScene(parameter, "fileworks_b_", 126, true);
        }
        return new YachtScene(parameter);
    }
}
