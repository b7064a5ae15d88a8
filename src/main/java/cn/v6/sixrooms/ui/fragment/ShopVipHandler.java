package cn.v6.sixrooms.ui.fragment;

import android.os.Handler;

/**
 * 会员页的延时请求都投递在这个 Handler 上
 */
final class ShopVipHandler extends Handler {
    /**
     * The page whose delayed requests are posted on this handler; held so a queued request can
     * reach it.
     */
    final ShopVipFragment fragment;

    ShopVipHandler(ShopVipFragment fragment) {
        this.fragment = fragment;
    }
}
