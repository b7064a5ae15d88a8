/*
 * Opens the IM search screen from the personal fragment, first setting all four "from" attribution
 * modules to "me"/"search".
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.IM.IMSearchActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class PersonalSearchClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    PersonalSearchClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        StatisticValue.getInstance().setFromRoomPageModule("me", "search");
        StatisticValue.getInstance().setFromAttentionPageModule("me", "search");
        StatisticValue.getInstance().setFromRechargePageModule("me", "search");
        StatisticValue.getInstance().setFromRegisterPageModule("me", "search");
        // The launch goes through the static startActivityIfLoggedIn helper. The attribution above
        // is written on every accepted click before the helper runs, whatever the login state.
        MyPersonalFragment.startActivityIfLoggedIn(fragment, IMSearchActivity.class, true);
    }
}
