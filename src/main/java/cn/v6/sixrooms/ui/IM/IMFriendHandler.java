/*
 * Applies friend-list updates that IMFriendSocketListener posts to IMFriendFragment as numbered
 * messages: full list loads, offline-list pages, list and count refreshes, and a stepwise slide of
 * the header. Cases 0 and 1 each set one bit in pendingFlags (2 and 4) before calling
 * hideLoadingIfDone. Both also ban or allow pull-up paging by comparing the outline page count
 * with the current outline page. Cases 6, 2 and 3 fall through one into the next, so each ends by
 * refreshing the count labels.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.v6library.utils.GlobleValue;

final class IMFriendHandler extends Handler {
	/**
	 * Holds the last value taken from msg.obj by cases 0 and 3, which is passed to
	 * refreshCountLabels. It is 0 when a message carries no object.
	 */
	private int currentPage;
	final IMFriendFragment fragment;

	IMFriendHandler(IMFriendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (this.fragment.tabIndex == 0) {
				this.fragment.friendListAdapter.recoverOnlineFriendsData();
				this.fragment.friendListAdapter.notifyDataSetChanged();
			} else {
				this.fragment.friendListAdapter.changeToFollowsList();
			}
			
			this.fragment.updateEmptyView();
			this.fragment.updateFriendCounts(this.fragment.friendsDataManager
					.getOnlineFriendsNum(),
					this.fragment.friendsDataManager.getFollowFriendsNum());
			this.currentPage = (msg.obj == null ? 0 : ((Integer) msg.obj)
					.intValue());
			this.fragment.refreshCountLabels(this.currentPage);
			// Pull-up is banned once the current outline page has reached the page count: with 3
			// pages, page 3 bans it and page 2 leaves it open.
			this.fragment.pullRefreshWidget
					.banPullUpRefresh((this.fragment.getOutlinePageCount() <= this.fragment.friendsDataManager
							.getCurrentOutlineFriendsPage() ? true : false));
			
			this.fragment.pendingFlags |= 2;
			this.fragment.hideLoadingIfDone();
			
			break;
		case 1:
			if (this.fragment.tabIndex == 0) {
				this.fragment.friendListAdapter
						.recoverOutlineFriendsData();
				this.fragment.updateEmptyView();
				this.fragment.friendListAdapter.notifyDataSetChanged();
				this.fragment.pullRefreshWidget.onFooterRefreshComplete();
			}
			if (!this.fragment.needReload) {
				if (this.fragment.tabIndex == 0) {
					// Converts 100 dp to pixels, rounding to the nearest pixel: density 3.0 gives
					// 300.5, which is cast to 300.
					this.fragment.friendListView.smoothScrollBy(
							(int) (GlobleValue.density * 100.0F + 0.5F), 1000);
				}
			} else {
				// The first page after a (re)load is in; later pages come from pulling up.
				this.fragment.needReload = false;
				
				this.fragment.pendingFlags |= 4;
				this.fragment.hideLoadingIfDone();
				
			}
			this.fragment.pullRefreshWidget
					.banPullUpRefresh((this.fragment.getOutlinePageCount() <= this.fragment.friendsDataManager
							.getCurrentOutlineFriendsPage() ? true : false));
			
			break;
		case 6:
			// Re-allows pull-up while more outline pages remain, then falls into case 2 without a
			// break.
			if (this.fragment.friendsDataManager.getCurrentOutlineFriendsPage() < this.fragment
					.getOutlinePageCount()) {
				this.fragment.pullRefreshWidget.banPullUpRefresh(false);
			}
		case 2:
			if (this.fragment.isSearchVisible()) {
				this.fragment.filterFriends();
			} else {
				if (this.fragment.tabIndex == 0) {
					this.fragment.friendListAdapter.recoverFriendsList();
				} else {
					this.fragment.friendListAdapter.recoverFollowFriendsList();
				}
				this.fragment.updateEmptyView();
				this.fragment.updateFriendCounts(
						this.fragment.friendsDataManager.getOnlineFriendsNum(),
						this.fragment.friendsDataManager.getFollowFriendsNum());
			}
			// falls through to update the tab badge
		case 3:
			this.currentPage = 0;
			if (msg.obj != null)
				this.currentPage = ((Integer) msg.obj).intValue();
			this.fragment.refreshCountLabels(this.currentPage);
			
			break;
		case 5:
			RelativeLayout.LayoutParams hideParams = (RelativeLayout.LayoutParams) this.fragment.headerContainer
					.getLayoutParams();
			// Moves the header up by one headerScrollStep every 10 ms until topMargin is at or
			// below -headerHeight. With a height of 120 and a step of 30, the margin goes 0, -30,
			// -60, -90, -120 and stops.
			if (hideParams.topMargin > -this.fragment.headerHeight) {
				hideParams.topMargin = (int) (hideParams.topMargin - this.fragment.headerScrollStep);
				this.fragment.headerContainer.setLayoutParams(hideParams);
				sendEmptyMessageDelayed(5, 10L);
			}
			
			break;
		case 4:
			RelativeLayout.LayoutParams showParams = (RelativeLayout.LayoutParams) this.fragment.headerContainer
					.getLayoutParams();
			// The reverse slide adds one step every 5 ms until topMargin is no longer negative.
			if (showParams.topMargin < 0) {
				showParams.topMargin = (int) (showParams.topMargin + this.fragment.headerScrollStep);
				this.fragment.headerContainer.setLayoutParams(showParams);
				sendEmptyMessageDelayed(4, 5L);
			}
			break;
		}
	}
}
