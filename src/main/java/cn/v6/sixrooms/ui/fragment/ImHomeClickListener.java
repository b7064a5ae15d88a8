/*
 * Opens the IM home screen from the personal fragment after a rapid-click guard, then sets
 * StatisticValue attribution depending on whether user info has loaded.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.IM.IMHomeActivity;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class ImHomeClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    ImHomeClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        fragment.startTargetActivity(IMHomeActivity.class, true);
        // Not loaded: register attribution goes to the hall profile entry with module
        // "me"/"pro_im". Loaded: the register, room, attention and recharge "from" modules are all
        // set to "me"/"pro_im".
        if (!fragment.hasLoadedUserInfo) {
            StatisticValue.getInstance().setFromRegisterPageModule(
                    HallActivity.class.getSimpleName(), "profile");
            StatisticValue.getInstance().setRegisterPageModule("me", "pro_im");
        } else {
            StatisticValue.getInstance().setFromRegisterPageModule("me", "pro_im");
            StatisticValue.getInstance().setFromRoomPageModule("me", "pro_im");
            StatisticValue.getInstance().setFromAttentionPageModule("me", "pro_im");
            StatisticValue.getInstance().setFromRechargePageModule("me", "pro_im");
        }
    }
}
