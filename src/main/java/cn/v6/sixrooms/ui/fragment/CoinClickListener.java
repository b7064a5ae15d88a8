package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

/**
 * Description:六币点击，已登录时打开充值页，未登录时去登录
 */
final class CoinClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    CoinClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // Until user info has loaded, taps go to login instead of the recharge page.
        if (fragment.hasLoadedUserInfo) {
            Routers.routeActivity(fragment.activity, "cn.v6.live.android.intent.action.recharge", null);
        } else {
            fragment.routeToLogin();
        }
    }
}
