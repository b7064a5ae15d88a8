package cn.v6.sixrooms.gift;

import android.graphics.Color;

import cn.v6.sixrooms.bean.BroadcastBean;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;
import cn.v6.sixrooms.surfaceanim.R$drawable;

/**
 * 全站广播：在顶部从右向左飞过，带房间号时可点击进入
 */
public class NotificationSceneFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (parameter instanceof BroadcastBean) {
            BroadcastBean bean = (BroadcastBean) parameter;
            return new BannerScene(parameter, R$drawable.notification_bg, 0, "", Color.WHITE, bean.getMsg(),
                    0.05F, true, bean.getRid());
        }
        return null;
    }
}
