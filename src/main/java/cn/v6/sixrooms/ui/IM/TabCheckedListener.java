/*
 * Switches IMUndisposedRequestActivity between its friend and group request tabs. The checked
 * radio button decides which list is shown and which is hidden, and currentTabId records the id of
 * the shown list. That list's adapter is then reloaded from IMRequestManager, the empty view is
 * refreshed, and the matching tab arrow is marked selected.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;
import android.widget.RadioGroup;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.manager.IM.IMRequestManager;

final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final IMUndisposedRequestActivity activity;

	TabCheckedListener(IMUndisposedRequestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// If the checked id matches neither radio button, nothing changes.
		if (checkedId == R.id.friend_request_radio) {
			// 2131559617: 好友标签页
			activity.currentTabId = R.id.friend_request_list;
			// currentTabId, set just above, is also read by UndisposedRequestHandler, which
			// updates a tab's empty view and count only while that tab's list is the current one.
			activity.friendListView.setVisibility(View.VISIBLE);
			activity.groupListView.setVisibility(View.GONE);
			activity.friendAdapter.setDataChanged(IMRequestManager.getInstance()
					.getFriendList());
			activity.updateEmptyView();
			activity.friendTabArrow.setSelected(true);
			activity.groupTabArrow.setSelected(false);
		} else if (checkedId == R.id.group_request_radio) {
			// 2131559618: 群标签页
			activity.currentTabId = R.id.group_request_list;
			// The group branch mirrors the friend branch, with the visibility of the two lists and
			// the state of the two arrows reversed.
			activity.groupListView.setVisibility(View.VISIBLE);
			activity.friendListView.setVisibility(View.GONE);
			activity.groupAdapter.setDataChanged(IMRequestManager.getInstance()
					.getGroupList());
			activity.updateEmptyView();
			activity.friendTabArrow.setSelected(false);
			activity.groupTabArrow.setSelected(true);
		}
	}
}
