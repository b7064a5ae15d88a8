/*
 * Click handler for one live-room entry in a home list. It records where the click came from in
 * the StatisticManager and StatisticValue singletons, then starts RoomActivity with the entry's
 * flv titles, rid, uid and video type. It acts only while the static PhoneApplication.flag is
 * false, and sets the flag to true first. The page name is built from the entry's type together
 * with the adapter's source field.
 */
package cn.v6.sixrooms.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.ui.phone.RoomActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;

final class DoubleListClickListener implements View.OnClickListener {

	final int position;
	final LiveItemBean bean;
	final DoubleListViewAdapter adapter;

	DoubleListClickListener(DoubleListViewAdapter adapter, LiveItemBean bean,
			int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		// Setting the shared static flag before any other work means that repeated taps are
		// ignored while the flag stays true.
		if (!PhoneApplication.flag) {
			PhoneApplication.flag = true;

			// Statistics
			StatisticValue.getInstance().setWatchid();
			String type = this.bean.getType();
			// An empty or null type is reported as location, and recFollow is renamed followList.
			// Any other value passes through unchanged.
			if (TextUtils.isEmpty(type)) {
				type = "location";
			} else {
				if ("recFollow".equals(type)) {
					type = "followList";
				}
			}
			StatisticManager.getInstance().intoStatistic(
					StatisticValue.getInstance().getHomeTypePage(type,
							this.adapter.source),
					StatisticValue.getInstance().getHomeModule(type),
					"/" + bean.getUid(), "" + position, bean.getRecid());
			// The same page and module pair is then stored as the origin for the room, recharge,
			// register and attention pages, one after another.
			StatisticValue
					.getInstance()
					.setFromRoomPageModule(
							StatisticValue.getInstance().getHomeTypePage(type,
									this.adapter.source),
							StatisticValue.getInstance().getHomeModule(type));
			StatisticValue
					.getInstance()
					.setFromRechargePageModule(
							StatisticValue.getInstance().getHomeTypePage(type,
									this.adapter.source),
							StatisticValue.getInstance().getHomeModule(type));
			StatisticValue
					.getInstance()
					.setFromRegisterPageModule(
							StatisticValue.getInstance().getHomeTypePage(type,
									this.adapter.source),
							StatisticValue.getInstance().getHomeModule(type));
			StatisticValue
					.getInstance()
					.setFromAttentionPageModule(
							StatisticValue.getInstance().getHomeTypePage(type,
									this.adapter.source),
							StatisticValue.getInstance().getHomeModule(type));
			Intent intent = new Intent(adapter.activity, RoomActivity.class);
			intent.putExtra("hall_flv", this.bean.getFlvtitle());
			intent.putExtra("hall_secflv", this.bean.getSecflvtitle());
			intent.putExtra("rid", this.bean.getRid());
			intent.putExtra("ruid", this.bean.getUid());
			intent.putExtra("video_type", this.bean.getVideotype());
			adapter.activity.startActivity(intent);
		}

	}

}
