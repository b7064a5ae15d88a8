package cn.v6.sixrooms.gift;

import android.graphics.Color;

import cn.v6.sixrooms.bean.WelcomeBean;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;
import cn.v6.sixrooms.surfaceanim.R$drawable;

/**
 * 特殊用户进场：“欢迎 昵称 进入直播间”滑入停留
 */
public class SpecialenterFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (parameter instanceof WelcomeBean) {
            WelcomeBean bean = (WelcomeBean) parameter;
            return new BannerScene(parameter, R$drawable.special_enter_bg, R$drawable.special_enter_star,
                    "欢迎 " + (bean.getAlias() == null ? "" : bean.getAlias()), Color.YELLOW, " 进入直播间",
                    0.6F, false, null);
        }
        return null;
    }
}
