/*
 * Applies request results to IMUndisposedRequestActivity, using the message numbers chosen by
 * UndisposedIMListener. Messages 0 and 3 reload the friend or group adapter from IMRequestManager,
 * 5 and 6 do so only while their tab is current, and 1, 2 and 4 remove data from the adapter
 * directly. The empty view and request count are refreshed only while the affected tab is current;
 * a hidden tab's empty view is next refreshed when TabCheckedListener switches to it.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.manager.IM.IMRequestManager;

final class UndisposedRequestHandler extends Handler {
	final IMUndisposedRequestActivity activity;

	UndisposedRequestHandler(IMUndisposedRequestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Every message, including an unknown what value, first hides the loading view.
		activity.loadVisible(View.GONE, null);
		// 2131559617: 好友标签页, 2131559618: 群标签页
		if (msg.what == 0) {// 0点击同意好友请求成功
			activity.friendAdapter.setDataChanged(IMRequestManager
					.getInstance().getFriendList());
			// The friend adapter is reloaded even while the group tab is showing; only the empty
			// view and count wait for the friend tab.
			if (activity.currentTabId == R.id.friend_request_list) {
				activity.updateEmptyView();
				IMUndisposedRequestActivity.updateFriendRequestCount(activity);
			}
		} else if (msg.what == 1) {// 点击拒绝好友请求成功
			// removeData takes no argument, so the adapter itself decides which row is removed.
			activity.friendAdapter.removeData();
			if (activity.currentTabId == R.id.friend_request_list) {
				activity.updateEmptyView();
				IMUndisposedRequestActivity.updateFriendRequestCount(activity);
			}
		} else if (msg.what == 2) {// 点击加入黑名单成功
			// Adding a user to the blacklist clears the request in the same way as refusing it
			// (message 1).
			activity.friendAdapter.removeData();
			if (activity.currentTabId == R.id.friend_request_list) {
				activity.updateEmptyView();
				IMUndisposedRequestActivity.updateFriendRequestCount(activity);
			}
		} else if (msg.what == 3) {// 群申请消息有更新
			activity.groupAdapter.setDataChanged(IMRequestManager.getInstance()
					.getGroupList());
			if (activity.currentTabId == R.id.group_request_list) {
				activity.updateEmptyView();
				IMUndisposedRequestActivity.updateGroupRequestCount(activity);
			} 
		} else if (msg.what == 4) {// 处理拒绝群请求
			// Refusing a group request removes data from the group adapter, mirroring message 1
			// for friends.
			activity.groupAdapter.removeData();
			if (activity.currentTabId == R.id.group_request_list) {
				activity.updateEmptyView();
				IMUndisposedRequestActivity.updateGroupRequestCount(activity);
			}
		} else if (msg.what == 5) {// im_afterdealfriend收到了，消息没有值，
									// 只是重新加载了friendList
			if (activity.currentTabId == R.id.friend_request_list) {
				// Unlike message 0, the reload itself is skipped when the group tab is current.
				activity.friendAdapter.setDataChanged(IMRequestManager
						.getInstance().getFriendList());
				activity.updateEmptyView();
				IMUndisposedRequestActivity.updateFriendRequestCount(activity);
			} 
		} else if (msg.what == 6) {// im_afterdealgroup收到了，同理
			if (activity.currentTabId == R.id.group_request_list) {
				activity.groupAdapter.setDataChanged(IMRequestManager
						.getInstance().getGroupList());
				// Here the count is updated before the empty view, the reverse of the order in the
				// other branches.
				IMUndisposedRequestActivity.updateGroupRequestCount(activity);
				activity.updateEmptyView();
			} 
		}
	}
}
