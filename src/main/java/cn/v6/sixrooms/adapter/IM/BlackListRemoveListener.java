/*
 * Handles a tap on a blacklist row's remove control. It notes the row on the adapter and asks the
 * IM socket to take that uid off the blacklist when a user bean exists. It then shows the loading
 * indicator in every case, which needs the adapter's context to be an IMBlackListActivity.
 */
package cn.v6.sixrooms.adapter.IM;

import android.view.View;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.IM.IMBlackListActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class BlackListRemoveListener implements View.OnClickListener {
	final IMBlackListAdapter adapter;
	final int position;
	final ImMessageRequestBean bean;
	BlackListRemoveListener(IMBlackListAdapter adapter, int position,ImMessageRequestBean bean) {
		this.adapter = adapter;
		this.position = position;
		this.bean = bean;
	}

	public final void onClick(View v) {
		// Set on the adapter before the request goes out, so the row index is stored even if the
		// call then fails.
		adapter.pendingRemovePosition = position;
		if(UserInfoUtils.getUserBean() != null){
			try {
				IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext))
					.imBlackListRemove(bean.getUid());
			} catch (IllegalArgumentException e) {
				// createInstance or the request threw IllegalArgumentException; the trace is
				// logged and the logout dialog is shown.
				e.printStackTrace();
				HandleErrorUtils.showLogoutDialog(adapter.context);
			}			
		}
		((IMBlackListActivity) adapter.context).loadVisible(View.VISIBLE, adapter.context.getResources().getString(R.string.im_dialog_loading_text));
	}
}
