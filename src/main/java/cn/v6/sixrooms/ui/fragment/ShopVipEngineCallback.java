package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ShopItemBean;
import cn.v6.sixrooms.bean.ShopItemCarBean;
import cn.v6.sixrooms.engine.CommodityInfo;
import cn.v6.sixrooms.engine.CommodityInfoEngine;

import java.util.List;

/**
 * 会员与卡类商品回调：把回复中本页类型的那一段存入商城页共用的 vipBean，再显示
 */
final class ShopVipEngineCallback implements CommodityInfoEngine.CallBack {
    final ShopVipFragment fragment;

    ShopVipEngineCallback(ShopVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void gotShopItems(ShopItemBean itemBean) {
        fragment.activity.hideLoadingScreen();
        // vipBean is shared on the activity. Only this page's sections are replaced and the others
        // are kept.
        ShopItemBean vipBean = fragment.activity.vipBean;
        // A "vip" reply carries both the purple (z) and the gold (h) sections.
        if ("pvip".equals(fragment.type) || "gvip".equals(fragment.type)) {
            vipBean.setZ(itemBean.getZ());
            vipBean.setH(itemBean.getH());
            // pvip shows the z section and gvip shows the h section.
            fragment.item = "pvip".equals(fragment.type) ? vipBean.getZ() : vipBean.getH();
        } else if ("gcard".equals(fragment.type)) {
            vipBean.setG(itemBean.getG());
            fragment.item = vipBean.getG();
        } else if ("ycard".equals(fragment.type)) {
            vipBean.setYellowCard(itemBean.getYellowCard());
            fragment.item = vipBean.getYellowCard();
        }
        // A null section skips showContent. A type matching no branch leaves item as it was.
        if (fragment.item != null) {
            fragment.showContent();
        }
    }

    @Override
    public final void gotShopCars(ShopItemCarBean carBean) {
        // This page only expects items. The other replies just end the loading.
        fragment.activity.hideLoadingScreen();
    }

    @Override
    public final void success(List<CommodityInfo> commodityInfos) {
        fragment.activity.hideLoadingScreen();
    }

    @Override
    public final void handleErrorInfo(String flag, String content) {
        fragment.activity.hideLoadingScreen();
        // Errors also hide the loading screen first.
        fragment.activity.handleErrorResult(flag, content, fragment.activity);
    }

    @Override
    public final void error(int errorCode) {
        fragment.activity.hideLoadingScreen();
        fragment.activity.showErrorToast(errorCode);
    }
}
