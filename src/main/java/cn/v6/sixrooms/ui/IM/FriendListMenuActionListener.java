/*
 * Handles swipe-menu taps on a friend row. Item 0 blacklists the friend over the fragment's
 * socket, and item 1 cancels following through the fragment's cancel-follow engine. Taps inside
 * the fast double-click window are dropped; after any other tap the listener removes itself from
 * the list view.
 */
package cn.v6.sixrooms.ui.IM;

import android.widget.Toast;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.im.ImUserInfoBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

final class FriendListMenuActionListener implements SwipeMenuListView.OnMenuItemClickListener {
	final IMFriendFragment fragment;

	FriendListMenuActionListener(final IMFriendFragment paramIMFriendFragment) {
		this.fragment = paramIMFriendFragment;
	}

	public final void onMenuItemClick(final int paramInt1, final SwipeMenu paramSwipeMenu, final int paramInt2) {
		if (!FastDoubleClickUtil.isFastDoubleClick()) {
			ImUserInfoBean imUserInfoBean = (ImUserInfoBean) fragment.friendListView.getItemAtPosition(paramInt1);
			String userUid = imUserInfoBean.getUid();
			switch (paramInt2) {
			case 0:

				// currentUserInfo serves as an in-progress marker. While it holds a user, more
				// blacklist taps only show a please-wait toast; this class sets it but never
				// clears it.
				if (fragment.currentUserInfo == null) {
					fragment.currentUserInfo = imUserInfoBean;
					fragment.msgSocket.imBlackListAdd(userUid);
				} else {
					Toast.makeText(fragment.homeActivity, "拉黑中，请稍后", Toast.LENGTH_SHORT).show();
				}
				break;

			case 1:
				// Needs a logged-in user bean; without one nothing is sent.
				if (UserInfoUtils.getUserBean() != null) {
					fragment.cancelFollowEngine.cancelFollow(userUid, UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
				}
				break;
			}

			// Runs for every menu index, even one no case matches, so later swipe taps do nothing
			// until a listener is set again.
			fragment.friendListView.setOnMenuItemClickListener(null);
		}
	}
}
