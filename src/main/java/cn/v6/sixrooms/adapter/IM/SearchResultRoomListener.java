package cn.v6.sixrooms.adapter.IM;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.bean.im.IMSearchResultUserInfoBean;
import cn.v6.sixrooms.ui.phone.RoomActivity;

/**
 * 
 * 基本功能：搜索结果点击进入房间事件
 */
final class SearchResultRoomListener implements View.OnClickListener {

	final IMSearchListAdapter adapter;
	final IMSearchResultUserInfoBean bean;

	/**
	 * Holds the adapter for its context and the clicked search result.
	 */
	SearchResultRoomListener(IMSearchListAdapter adapter, IMSearchResultUserInfoBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public final void onClick(View v) {
		// Opens the room of the result, passing its rid and uid as the "rid" and "ruid" extras.
		Intent intent = new Intent();
		intent.setClass(adapter.context, RoomActivity.class);
		intent.putExtra("rid", bean.getRid());
		intent.putExtra("ruid", bean.getUid());
		adapter.context.startActivity(intent);
	}

}
