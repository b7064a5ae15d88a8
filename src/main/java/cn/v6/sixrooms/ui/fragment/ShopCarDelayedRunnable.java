package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 延时请求座驾列表：用户信息此时应已加载，仍为空时以空 id 请求
 */
final class ShopCarDelayedRunnable implements Runnable {
    final ShopCarFragment fragment;
    final String encPass;

    ShopCarDelayedRunnable(ShopCarFragment fragment, String encPass) {
        this.fragment = fragment;
        this.encPass = encPass;
    }

    @Override
    public final void run() {
        // With no user loaded the request is sent with an empty id.
        String id = UserInfoUtils.getUserBean() == null ? "" : UserInfoUtils.getUserBean().getId();
        fragment.engine.getShopItems(encPass, id, "", fragment.type);
    }
}
