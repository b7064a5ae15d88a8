package cn.v6.sixrooms.gift;

import cn.v6.sixrooms.bean.BecomeGodBean;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;
import cn.v6.sixrooms.surfaceanim.R$color;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 成神广播：按等级显示神、创世神、神中神的标志，点击进入成神用户的房间
 */
public class BecomeGodSceneFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (!(parameter instanceof BecomeGodBean)) {
            return null;
        }
        BecomeGodBean bean = (BecomeGodBean) parameter;
        int icon;
        String title;
        if (bean.getLevel() == 3) {
            icon = R$drawable.fly_upgradd_god_of_gods;
            title = "神中神";
        } else if (bean.getLevel() == 2) {
            icon = R$drawable.fly_upgrade_creator_god;
            title = "创世神";
        } else {
            icon = R$drawable.fly_upgrade_god;
            title = "神";
        }
        int nameColor = AnimSceneResManager.getInstance().getResources().getColor(R$color.anim_become_god_text_color);
        return new BannerScene(parameter, R$drawable.become_god_bg, icon,
                "恭喜 " + (bean.getAlias() == null ? "" : bean.getAlias()), nameColor, " 成为" + title,
                0.3F, false, bean.getRid());
    }
}
