/*
 * Follows the same pattern for the follow screen: ignore rapid repeat clicks, start FollowActivity
 * through the fragment, then record attribution in the StatisticValue singleton based on whether
 * user info has loaded.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.ui.phone.FollowActivity;
import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class FollowClickListener implements View.OnClickListener {
    private final MyPersonalFragment fragment;

    FollowClickListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        fragment.startTargetActivity(FollowActivity.class, true);
        // Without loaded info only the register attribution is set, pointing at the hall profile
        // entry. With it, the room, attention, recharge and register "from" modules all become
        // "me"/"pro_follow".
        if (!fragment.hasLoadedUserInfo) {
            StatisticValue.getInstance().setFromRegisterPageModule(
                    HallActivity.class.getSimpleName(), "profile");
            StatisticValue.getInstance().setRegisterPageModule("me", "pro_follow");
        } else {
            StatisticValue.getInstance().setFromRoomPageModule("me", "pro_follow");
            StatisticValue.getInstance().setFromAttentionPageModule("me", "pro_follow");
            StatisticValue.getInstance().setFromRechargePageModule("me", "pro_follow");
            StatisticValue.getInstance().setFromRegisterPageModule("me", "pro_follow");
        }
    }
}
