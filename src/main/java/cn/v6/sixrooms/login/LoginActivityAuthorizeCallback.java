/*
 * Receives the third-party authorization result for LoginActivity and passes a successful one to
 * the login manager for a cooperative login. An error closes the progress dialog and shows its
 * text as a toast, and a cancel only closes the dialog.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.login.interfaces.AuthorizeCallback;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class LoginActivityAuthorizeCallback implements AuthorizeCallback {
	final LoginActivity activity;

	LoginActivityAuthorizeCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void authorizeComplete(String openid, String access_token,
			String expires_in, String userName) {
		LoginActivity.showResMessage(this.activity,
				R.string.authorization_success_authorization);
		// If loginManager is null, the success message is still shown, but no login starts and the
		// progress dialog is not closed here.
		if (activity.loginManager != null) {
			activity.loginManager.cooperateLogin(openid, access_token,
					expires_in, userName);
		}
	}

	@Override
	public final void authorizeError(String extra) {
		LoginActivity.dismissProgressDialog(this.activity);
		ToastUtils.showToast(extra);
	}

	@Override
	public final void authorizeCancel() {
		LoginActivity.dismissProgressDialog(this.activity);
	}
}
