/*
 * Click handler for one live-room entry of the third-list adapter. It logs the click and its
 * origin through StatisticManager and StatisticValue, then opens RoomActivity with the entry's flv
 * titles, rid, uid and video type. Its body matches DoubleListClickListener except for the adapter
 * type, so the two should be changed together.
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

final class ThirdListClickListener implements View.OnClickListener {

	final int position;
	final LiveItemBean bean;
	final ThirdListViewAdapter adapter;

	ThirdListClickListener(ThirdListViewAdapter adapter, LiveItemBean bean,
			int position) {
		this.adapter = adapter;
		this.bean = bean;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// This runs only while the static PhoneApplication.flag is false, and it sets the flag to
		// true at once. Repeated taps are dropped while the flag stays true.
		if (!PhoneApplication.flag) {
			PhoneApplication.flag = true;

			// Statistics
			StatisticValue.getInstance().setWatchid();
			String type = this.bean.getType();
			// Type mapping: an empty or null type becomes location, recFollow becomes followList,
			// and any other value is used as it is.
			if (TextUtils.isEmpty(type)) {
				type = "location";
			} else {
				if ("recFollow".equals(type)) {
					type = "followList";
				}
			}
			// The logged values are the page from the type plus the adapter's source, the module
			// from the type, "/" plus the uid, the position as a string, and the recid.
			StatisticManager.getInstance().intoStatistic(StatisticValue.getInstance().getHomeTypePage(type, this.adapter.source), 
					 StatisticValue.getInstance().getHomeModule(type),
					 "/" + bean.getUid(),  "" + position, bean.getRecid());
			StatisticValue
					.getInstance()
					.setFromRoomPageModule(
							StatisticValue.getInstance().getHomeTypePage(type, this.adapter.source),
							StatisticValue.getInstance().getHomeModule(type));
			StatisticValue
					.getInstance()
					.setFromRechargePageModule(
							StatisticValue.getInstance().getHomeTypePage(type, this.adapter.source),
							StatisticValue.getInstance().getHomeModule(type));
			StatisticValue
					.getInstance()
					.setFromRegisterPageModule(
							StatisticValue.getInstance().getHomeTypePage(type, this.adapter.source),
							StatisticValue.getInstance().getHomeModule(type));
			StatisticValue
					.getInstance()
					.setFromAttentionPageModule(
							StatisticValue.getInstance().getHomeTypePage(type, this.adapter.source),
							StatisticValue.getInstance().getHomeModule(type));
			Intent intent = new Intent(this.adapter.activity, RoomActivity.class);
			intent.putExtra("hall_flv", this.bean.getFlvtitle());
			intent.putExtra("hall_secflv", this.bean.getSecflvtitle());
			intent.putExtra("rid", this.bean.getRid());
			intent.putExtra("ruid", this.bean.getUid());
			intent.putExtra("video_type", this.bean.getVideotype());
			this.adapter.activity.startActivity(intent);
		}
	}
}
