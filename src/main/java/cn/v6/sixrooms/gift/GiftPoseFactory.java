package cn.v6.sixrooms.gift;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;
import cn.v6.sixrooms.surfaceanim.protocol.PointI;

/**
 * 按数量摆造型的礼物，数量没有配置造型时不播放
 */
public class GiftPoseFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (parameter instanceof Gift) {
            PointI[] pose = PoseConfig.getInstance().getPose(((Gift) parameter).getNum());
            if (pose != null) {
                return new PoseScene((Gift) parameter, pose);
            }
        }
        return null;
    }
}
