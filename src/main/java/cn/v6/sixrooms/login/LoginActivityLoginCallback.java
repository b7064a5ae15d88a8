/*
 * Relays login events from the login manager back into LoginActivity, logging each one under the
 * activity's tag. Most outcomes first close the progress dialog: showLoading only forwards, and
 * getTicketSuccess and perLoginSuccess only log. A successful client login leads on to
 * fetchUserInfo, and handleInfo closes the dialog and finishes the activity. Failures end in an
 * error toast, the error result handler, a login error or the other-place notice.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.login.interfaces.LoginCallback;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class LoginActivityLoginCallback implements LoginCallback {
	final LoginActivity activity;

	LoginActivityLoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void hideLoading() {
		LoginActivity.dismissProgressDialog(this.activity);
	}

	@Override
	public final void showLoading(int payload) {
		// Passes the step value through unchanged and leaves the dialog as it is.
		this.activity.showLoadingStep(payload);
	}

	@Override
	public final void handleInfo() {
		//登陆成功后解析个人信息,提示正在登入的进度条需要进行关闭；
		LogUtils.e(LoginActivity.TAG, "Login__获取用户信息成功。");
		LoginActivity.dismissProgressDialog(this.activity);
		this.activity.finish();
	}

	@Override
	public final void loginOtherPlace(String extra) {
		LogUtils.e(LoginActivity.TAG, "Login__异地登陆:" + extra);

		LoginActivity.dismissProgressDialog(this.activity);
		LoginActivity.showOtherPlaceLogin(this.activity, extra);
	}

	@Override
	public final void loginClientSuccess(String uid, String alias) {
		LogUtils.e(LoginActivity.TAG, "Login__登录成功:" + uid);

		LoginActivity.dismissProgressDialog(this.activity);
		// Closes the dialog before requesting the user's info with the uid and alias just
		// returned.
		this.activity.fetchUserInfo(uid, alias);
	}

	@Override
	public final void handleErrorInfo(String typeDisplay, String msg) {
		LogUtils.e(LoginActivity.TAG, "Login__handleErrorInfo:" + msg + "(" + typeDisplay + ")");
		LoginActivity.dismissProgressDialog(this.activity);
		this.activity.handleErrorResult(typeDisplay, msg, this.activity);
	}

	@Override
	public final void error(int type) {
		LogUtils.e(LoginActivity.TAG, "Login__error:" + type);
		LoginActivity.dismissProgressDialog(this.activity);
		this.activity.showErrorToast(type);
	}

	@Override
	public final void getTicketSuccess(String ticket) {
		// Only logs; the ticket value is not used here and the dialog stays open.
		LogUtils.e(LoginActivity.TAG, "Login__getTicketSuccess");
	}

	@Override
	public final void getTicketError(int type) {
		LogUtils.e(LoginActivity.TAG, "Login__getTicketError:" + type);
		// Shows the error before closing the dialog; perLoginError does the same two steps in the
		// opposite order.
		LoginActivity.showLoginError(this.activity, type);
		LoginActivity.dismissProgressDialog(this.activity);
	}

	@Override
	public final void perLoginSuccess(boolean fromLocalHitory, String uid,
			String alias) {
		LogUtils.e(LoginActivity.TAG, "Login__perLoginSuccess");
	}

	@Override
	public final void perLoginError(int type) {
		LogUtils.e(LoginActivity.TAG, "Login__perLoginError:" + type);
		LoginActivity.dismissProgressDialog(this.activity);
		LoginActivity.showLoginError(this.activity, type);
	}
}
