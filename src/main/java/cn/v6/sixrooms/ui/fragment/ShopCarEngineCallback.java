package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ShopItemBean;
import cn.v6.sixrooms.bean.ShopItemCarBean;
import cn.v6.sixrooms.engine.CommodityInfo;
import cn.v6.sixrooms.engine.CommodityInfoEngine;

import java.util.List;

/**
 * 座驾列表回调：结果存入商城页共用的 carBean，再建列表
 */
final class ShopCarEngineCallback implements CommodityInfoEngine.CallBack {
    final ShopCarFragment fragment;

    ShopCarEngineCallback(ShopCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void gotShopCars(ShopItemCarBean carBean) {
        // Every callback hides the loading screen so it cannot stay up.
        fragment.activity.hideLoadingScreen();
        // The bean is stored even if the fragment is detached, so the shop page still has it.
        fragment.activity.carBean = carBean;
        // The view may already be gone when the reply comes back.
        if (fragment.getActivity() != null) {
            // The adapter is only built while the fragment is attached.
            fragment.initAdapter();
        }
    }

    @Override
    public final void gotShopItems(ShopItemBean itemBean) {
        // This page only expects cars. The other replies just end the loading.
        fragment.activity.hideLoadingScreen();
    }

    @Override
    public final void success(List<CommodityInfo> commodityInfos) {
        fragment.activity.hideLoadingScreen();
    }

    @Override
    public final void handleErrorInfo(String flag, String content) {
        fragment.activity.hideLoadingScreen();
        fragment.activity.handleErrorResult(flag, content, fragment.activity);
    }

    @Override
    public final void error(int errorCode) {
        fragment.activity.hideLoadingScreen();
        fragment.activity.showErrorToast(errorCode);
    }
}
