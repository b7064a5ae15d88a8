/*
 * Opens the fans screen from the personal fragment, then writes page-module attribution to the
 * shared StatisticValue singleton, choosing the values by whether user info has been loaded.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.phone.FansActivity;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class FansClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    FansClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        fragment.startTargetActivity(FansActivity.class, true);
        // Not loaded: the register source points to the hall profile entry and the register module
        // to "me"/"pro_fans". Loaded: all four "from" sources (register, room, attention,
        // recharge) get "me"/"pro_fans", so whichever of those flows starts next is attributed to
        // this button.
        if (!fragment.hasLoadedUserInfo) {
            StatisticValue.getInstance().setFromRegisterPageModule(
                    HallActivity.class.getSimpleName(), "profile");
            StatisticValue.getInstance().setRegisterPageModule("me", "pro_fans");
        } else {
            StatisticValue.getInstance().setFromRegisterPageModule("me", "pro_fans");
            StatisticValue.getInstance().setFromRoomPageModule("me", "pro_fans");
            StatisticValue.getInstance().setFromAttentionPageModule("me", "pro_fans");
            StatisticValue.getInstance().setFromRechargePageModule("me", "pro_fans");
        }
    }
}
