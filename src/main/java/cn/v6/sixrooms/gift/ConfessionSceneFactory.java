package cn.v6.sixrooms.gift;

import android.graphics.Color;

import cn.v6.sixrooms.bean.PublicNoticeBean;
import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.AnimSceneFactory;
import cn.v6.sixrooms.surfaceanim.R$drawable;

/**
 * 表白公告：“甲 对 乙 说：内容”从右向左飞过，点击进入表白所在的房间
 */
public class ConfessionSceneFactory implements AnimSceneFactory {

    @Override
    public AnimScene generateAnimScene(AnimScene.SceneParameter parameter) {
        if (!(parameter instanceof PublicNoticeBean)) {
            return null;
        }
        PublicNoticeBean bean = (PublicNoticeBean) parameter;
        String name = (bean.getAlias() == null ? "" : bean.getAlias()) + " 对 "
                + (bean.getToalias() == null ? "" : bean.getToalias()) + " 说：";
        return new BannerScene(parameter, R$drawable.fly_confession, 0, name, Color.rgb(255, 105, 180),
                bean.getMsg(), 0.25F, true, bean.getRid());
    }
}
