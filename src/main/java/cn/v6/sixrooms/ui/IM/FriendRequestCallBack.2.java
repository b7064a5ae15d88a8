package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.bean.im.IMFriendManageBean;
import cn.v6.sixrooms.engine.IM.ImUndisposedFriendRequestionsEngine;
import cn.v6.sixrooms.manager.IM.IMRequestManager;

final class FriendRequestCallBack implements
		ImUndisposedFriendRequestionsEngine.CallBack {
	final IMUndisposedRequestActivity activity;

	FriendRequestCallBack(IMUndisposedRequestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void result(IMFriendManageBean resultBean) {
		// Every callback path hides the loading view first.
		activity.loadVisible(View.GONE, null);
		// 2131559618: 群标签页
		if (activity.currentTabId == 2131559618) {
			activity.groupAdapter.setDataChanged(IMRequestManager.getInstance()
					.getGroupList());
		} else {
			activity.friendAdapter.setDataChanged(IMRequestManager
					.getInstance().getFriendList());
		}
		activity.updateGroupRedIcon();
		activity.updateFriendRedIcon();
		activity.updateEmptyView();
	}

	@Override
	public final void handleErrorInfo(String code, String msg, String flag) {
		activity.loadVisible(View.GONE, null);
		activity.handleIMErrorResult(code, msg, activity);
	}

	@Override
	public final void error(int errorCode, String result) {
		// Errors only hide loading and show nothing to the user.
		activity.loadVisible(View.GONE, null);
	}
}
