package cn.v6.sixrooms.adapter;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.bean.FollowUserBean;
import cn.v6.sixrooms.ui.phone.RoomActivity;

/**
 * Tapping a followed user's live badge opens that user's room.
 */
final class LiveItemClickListener implements View.OnClickListener {
	final FollowUserAdapter adapter;
	final FollowUserBean user;

	LiveItemClickListener(FollowUserAdapter adapter, FollowUserBean user) {
		this.adapter = adapter;
		this.user = user;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, RoomActivity.class);
		// Uses the same rid and ruid extras that HallLiveAttendAdapter uses to open RoomActivity;
		// the user's uid goes in as ruid.
		intent.putExtra("rid", user.getRid());
		intent.putExtra("ruid", user.getUid());
		adapter.context.startActivity(intent);
	}
}
