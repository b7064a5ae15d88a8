/*
 * Base popup for room upgrade notices. Subclasses draw a RoomUpgradeMsg in show, and deliver
 * reposts that upgrade as a blog entry for the current user through RetransmitEngine, whose
 * replies go to UpgradeRetransmitCallback.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.RoomUpgradeMsg;
import cn.v6.sixrooms.engine.RetransmitEngine;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

public abstract class UpgradeWindow extends PopupWindow {
	/**
	 * Each window builds one engine when it is created, and every deliver call reuses it.
	 */
	private RetransmitEngine retransmitEngine = new RetransmitEngine(
			new UpgradeRetransmitCallback(this));

	public UpgradeWindow(Context context) {
		super(context);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	abstract public void show(RoomUpgradeMsg roomUpgradeMsg);

	/**
	 * 传递当前的升级信息
	 * 
	 * @param roomUpgradeMsg
	 */
	public void deliver(RoomUpgradeMsg roomUpgradeMsg) {
		// A null message is ignored silently; with no user bean, only a toast is shown and nothing
		// is sent.
		if (roomUpgradeMsg != null) {
			UserBean mUserBean = UserInfoUtils.getUserBean();
			if (mUserBean == null) {
				ToastUtils.showToast(PhoneApplication.mContext
						.getString(R.string.progress_user_info));
			} else {
				String strEncpass = Provider
						.readEncpass(PhoneApplication.mContext);
				String content = PhoneApplication.mContext.getString(
						R.string.i_have_upgrade,
						roomUpgradeMsg.getName());
				// Sends the message id, text built from i_have_upgrade and the upgrade name, two
				// fixed "0" arguments, the user id and the stored encpass.
				retransmitEngine.retransmitBlog(roomUpgradeMsg.getMsgid(),
						content, "0", "0", mUserBean.getId(), strEncpass);
			}

		}
	}
}
