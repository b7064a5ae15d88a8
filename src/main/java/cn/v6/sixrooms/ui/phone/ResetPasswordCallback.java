package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.ResetPwdEngine;

/**
 * 重置密码的结果
 */
final class ResetPasswordCallback implements ResetPwdEngine.CallBack {
	final ResetPasswordActivity activity;

	ResetPasswordCallback(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void result(String result) {
		// The result text is ignored; any success reply shows the success dialog.
		activity.showResetSuccess();
	}

	@Override
	public void handleErrorInfo(String flag, String content) {
		// flag is ignored; only content is shown.
		activity.showResetError(content);
	}

	@Override
	public void error(int errorCode) {
		activity.showErrorToast(errorCode);
	}
}
