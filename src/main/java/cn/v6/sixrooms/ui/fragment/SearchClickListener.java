/*
 * Opens the IM search screen from the attention fragment after a rapid-click guard. Before that it
 * attributes the room, attention, recharge and register flows to the "search" module under the
 * home page type mapped to this fragment.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.IM.IMSearchActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class SearchClickListener implements View.OnClickListener {
    private final MyAttentionFragment fragment;

    SearchClickListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (FastDoubleClickUtil.isFastDoubleClick()) {
            return;
        }

        // getHomeTypePage is called once per write with the same class name, so all four flows
        // receive whatever page type it returns for MyAttentionFragment at that moment.
        StatisticValue.getInstance().setFromRoomPageModule(
            StatisticValue.getInstance().getHomeTypePage(MyAttentionFragment.class.getSimpleName()), "search");
        StatisticValue.getInstance().setFromAttentionPageModule(
            StatisticValue.getInstance().getHomeTypePage(MyAttentionFragment.class.getSimpleName()), "search");
        StatisticValue.getInstance().setFromRechargePageModule(
            StatisticValue.getInstance().getHomeTypePage(MyAttentionFragment.class.getSimpleName()), "search");
        StatisticValue.getInstance().setFromRegisterPageModule(
            StatisticValue.getInstance().getHomeTypePage(MyAttentionFragment.class.getSimpleName()), "search");

        // Unlike the personal-screen search, this starts the activity directly, with no login
        // check.
        Intent intent = new Intent(fragment.activity, IMSearchActivity.class);
        fragment.startActivity(intent);
        // No exit animation is used.
        fragment.activity.overridePendingTransition(R.anim.activity_in, 0);
    }
}
