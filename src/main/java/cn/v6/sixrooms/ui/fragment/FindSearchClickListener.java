/*
 * Opens the IM search screen from FindFragment's search button. Before starting it, the click
 * records "search" as the source module for the room, recharge, register and attention statistics.
 * Each one is keyed by the home page that StatisticValue reports for FindFragment, so later pages
 * attribute their visits to this search entry.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.IM.IMSearchActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class FindSearchClickListener implements View.OnClickListener {
	final FindFragment fragment;

	FindSearchClickListener(FindFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// A tap that comes too soon after the previous one is dropped, so one burst of taps opens
		// only one search screen.
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			StatisticValue.getInstance().setFromRoomPageModule(
					StatisticValue.getInstance().getHomePageOnActivity(
							FindFragment.class.getSimpleName()),
					"search");
			StatisticValue.getInstance().setFromRechargePageModule(
					StatisticValue.getInstance().getHomePageOnActivity(
							FindFragment.class.getSimpleName()),
					"search");
			StatisticValue.getInstance().setFromRegisterPageModule(
					StatisticValue.getInstance().getHomePageOnActivity(
							FindFragment.class.getSimpleName()),
					"search");
			StatisticValue.getInstance().setFromAttentionPageModule(
					StatisticValue.getInstance().getHomePageOnActivity(
							FindFragment.class.getSimpleName()),
					"search");

			Intent intent = new Intent(fragment.getActivity(),
					IMSearchActivity.class);
			fragment.startActivity(intent);
			fragment.getActivity().overridePendingTransition(R.anim.push_up_in,
					0);
		}
	}
}
