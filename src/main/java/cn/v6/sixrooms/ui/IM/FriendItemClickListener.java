/*
 * Opens a chat screen for the tapped friend-list row. The friend's uid, rid, alias and userpic,
 * plus the adapter's status for that position, go in as Intent extras; taps inside the fast
 * double-click window are ignored.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.im.ImUserInfoBean;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class FriendItemClickListener implements AdapterView.OnItemClickListener {
	final IMFriendFragment fragment;

	FriendItemClickListener(final IMFriendFragment paramIMFriendFragment) {
		this.fragment = paramIMFriendFragment;
	}

	public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			Object localObject = paramAdapterView.getItemAtPosition(paramInt);
			// A null item at the tapped position opens nothing.
			if (localObject != null) {
				ImUserInfoBean localImUserInfoBean = (ImUserInfoBean) localObject;
				Intent localIntent = new Intent(fragment.homeActivity, IMChatActivity.class);
				// The uid travels as a long, so a uid string that is not a decimal number makes
				// Long.parseLong throw NumberFormatException here.
				localIntent.putExtra("uid", Long.parseLong(localImUserInfoBean.getUid()));
				localIntent.putExtra("rid", localImUserInfoBean.getRid());
				localIntent.putExtra("alias", localImUserInfoBean.getAlias());
				localIntent.putExtra("status", fragment.friendListAdapter.getStatusByPosition(paramInt));
				localIntent.putExtra("otherPicUrl", localImUserInfoBean.getUserpic());
				fragment.startActivity(localIntent);
			}
		}
	}
}
