package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.phone.ExchangeBean6ToCoin6Activity;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

/**
 * Description:六豆点击，打开六豆兑换六币页
 */
final class WealthClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    WealthClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Rapid repeat taps are ignored, so the exchange page opens once.
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        MyPersonalFragment.startActivityIfLoggedIn(fragment, ExchangeBean6ToCoin6Activity.class, true);
    }
}
