/*
 * Opens the history screen through the fragment's static startActivityIfLoggedIn helper, after
 * setting attribution for all four "from" flows.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.phone.HistoryActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class HistoryClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    HistoryClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        // These four writes happen on every accepted click, before the helper runs and whatever
        // the login state. The other personal-screen entries instead branch on hasLoadedUserInfo.
        StatisticValue.getInstance().setFromRoomPageModule("me", "pro_histroy");
        StatisticValue.getInstance().setFromAttentionPageModule("me", "pro_histroy");
        StatisticValue.getInstance().setFromRegisterPageModule("me", "pro_histroy");
        StatisticValue.getInstance().setFromRechargePageModule("me", "pro_histroy");
        MyPersonalFragment.startActivityIfLoggedIn(fragment, HistoryActivity.class, false);
    }
}
