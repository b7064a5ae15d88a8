package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 延时请求本页类别（vip、gcard 或 ycard）的商品
 */
final class ShopVipDelayedRunnable implements Runnable {
    final ShopVipFragment fragment;

    ShopVipDelayedRunnable(ShopVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String id = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
        // The encpass is read when the runnable runs, not when it was posted.
        fragment.engine.getShopItems(Provider.readEncpass(PhoneApplication.mContext), id, "", fragment.category);
    }
}
