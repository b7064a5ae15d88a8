/*
 * Opens the gift-repertory screen from the personal fragment after a rapid-click guard, passing
 * false as startTargetActivity's flag in the same way as the bill entry.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.phone.GainRepertoryGiftActivity;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class GainGiftClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    GainGiftClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        fragment.startTargetActivity(GainRepertoryGiftActivity.class, false);
        // Attribution is recorded only when user info has not loaded: the source is the hall
        // profile entry and the module is "me"/"pro_getgift".
        if (!fragment.hasLoadedUserInfo) {
            StatisticValue.getInstance().setFromRegisterPageModule(
                    HallActivity.class.getSimpleName(), "profile");
            StatisticValue.getInstance().setRegisterPageModule("me", "pro_getgift");
        }
    }
}
