package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

/**
 * Description:提现点击，先查询主播状态，结果由 WithdrawalCallback 打开提现页
 */
final class HelpClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    HelpClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // Both paths need user info to be loaded. Until then, taps go to login instead of the
        // anchor state check.
        if (fragment.hasLoadedUserInfo) {
            MyPersonalFragment.checkAnchorState(fragment);
        } else {
            fragment.routeToLogin();
        }
    }
}
