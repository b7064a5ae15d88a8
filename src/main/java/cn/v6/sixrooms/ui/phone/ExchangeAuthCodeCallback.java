/*
 * Handles the auth code request for the exchange screen. On success, it passes the message to the
 * verify dialog and shows the dialog. Error callbacks leave the dialog untouched.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine.GetAuthCodeCallBack;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

final class ExchangeAuthCodeCallback implements GetAuthCodeCallBack {
	final ExchangeBean6ToCoin6Activity activity;
	final MsgVerifyDialog dialog;
	
	ExchangeAuthCodeCallback(ExchangeBean6ToCoin6Activity bean6, MsgVerifyDialog msgdialog) {
		activity = bean6;
		dialog = msgdialog;
	}
	
	@Override
	public final void success(String message) {
		dialog.notifyRecieveCode(message);
		dialog.show();
	}
	
	@Override
	public final void handleErrorInfo(String flag, String info) {
	};
	
	@Override
	public final void error(int requestCode) {
	}
}
