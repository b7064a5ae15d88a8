package cn.v6.sixrooms.adapter.IM;

import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.IM.IMUndisposedRequestActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

// 加入黑名单点击事件
final class FriendBlacklistAddListener implements View.OnClickListener {

	final IMUndisposedFriendRequestAdapter adapter;
	final int position;
	final ImMessageRequestBean requestBean;

	FriendBlacklistAddListener(IMUndisposedFriendRequestAdapter adapter, int position, ImMessageRequestBean requestBean) {
		this.adapter = adapter;
		this.position = position;
		this.requestBean = requestBean;
	}

	@Override
	public final void onClick(View v) {
		// Records which row to remove before the blacklist request is sent, so the reply handler
		// can drop it.
		adapter.removePosition = position;
		// With no logged-in user no request is sent, but the loading state below is still shown.
		if (UserInfoUtils.getUserBean() != null) {
			try {
				IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext)).imBlackListAdd(requestBean.getUid());
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				// An IllegalArgumentException from the socket setup is treated as a bad login and
				// offers a logout dialog.
				HandleErrorUtils.showLogoutDialog(adapter.context);
			}
		}
		((IMUndisposedRequestActivity) adapter.context).loadVisible(0, adapter.context.getResources().getString(R.string.im_dealing));
	}

}
