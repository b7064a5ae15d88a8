/*
 * Opens the live notice screen from the personal fragment after a rapid-click guard, passing true
 * to startTargetActivity.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.ui.phone.LiveNoticeActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class LiveNoticeClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    LiveNoticeClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        fragment.startTargetActivity(LiveNoticeActivity.class, true);
        // Attribution is set only when user info has not loaded: the register source becomes the
        // hall profile entry and the register module becomes "me"/"pro_livenotice". A user whose
        // info has loaded records nothing here.
        if (!fragment.hasLoadedUserInfo) {
            StatisticValue.getInstance().setFromRegisterPageModule(
                    HallActivity.class.getSimpleName(), "profile");
            StatisticValue.getInstance().setRegisterPageModule("me", "pro_livenotice");
        }
    }
}
