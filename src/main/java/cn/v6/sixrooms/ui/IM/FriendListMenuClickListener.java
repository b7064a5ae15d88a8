/*
 * Swipe-menu handler for friend rows that sends the matching IM socket command straight away: item
 * 0 blacklists the row's uid and item 1 removes the friend, with no confirmation and no
 * in-progress guard.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.bean.im.ImUserInfoBean;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

final class FriendListMenuClickListener implements SwipeMenuListView.OnMenuItemClickListener {
	final IMFriendFragment fragment;

	FriendListMenuClickListener(final IMFriendFragment paramIMFriendFragment) {
		this.fragment = paramIMFriendFragment;
	}

	public final void onMenuItemClick(final int paramInt1, final SwipeMenu paramSwipeMenu, final int paramInt2) {
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			ImUserInfoBean imUserInfoBean = (ImUserInfoBean) fragment.friendListView.getItemAtPosition(paramInt1);
			String userUid = imUserInfoBean.getUid();
			switch (paramInt2) {
			case 0:
				fragment.msgSocket.imBlackListAdd(userUid);
				break;
			case 1:
				fragment.msgSocket.imRemoveFriend(userUid);
				break;
			}
			 
			// Reached for any menu index, including ones no case matches, so one handled tap
			// detaches this listener from the list view.
			fragment.friendListView.setOnMenuItemClickListener(null);
		}
	}
}
