package cn.v6.sixrooms.gift;

import cn.v6.sixrooms.bean.SmallFlyTextBean;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;
import cn.v6.sixrooms.surfaceanim.R$color;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 小飞屏：“昵称：内容”从右向左飞过，点击进入发送者的房间
 */
public class SmaillFlyScreenSceneFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (!(parameter instanceof SmallFlyTextBean)) {
            return null;
        }
        SmallFlyTextBean bean = (SmallFlyTextBean) parameter;
        int nameColor = AnimSceneResManager.getInstance().getResources().getColor(R$color.anim_smaill_fly_text_name_color);
        return new BannerScene(parameter, R$drawable.smaill_fly_text_bg, 0,
                (bean.getAlias() == null ? "" : bean.getAlias()) + "：", nameColor, bean.getMsg(),
                0.15F, true, bean.getRid());
    }
}
