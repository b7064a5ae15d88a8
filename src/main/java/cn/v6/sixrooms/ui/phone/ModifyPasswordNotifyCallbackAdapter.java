package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.ModifyPasswordEngine;

final class ModifyPasswordNotifyCallbackAdapter implements
		ModifyPasswordEngine.NotifyPHPCallBack {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordNotifyCallbackAdapter(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	/**
	 * Success and error of the notify call both open the support dialog, so a failed notify still
	 * completes the flow.
	 */
	public final void result(String info) {
		ModifyPasswordActivity.showSupportDialog(modifyPasswordActivity);
	}

	public final void error(int event) {
        ModifyPasswordActivity.showSupportDialog(modifyPasswordActivity);
	}

	/**
	 * A server error logs the user out before the error is reported.
	 */
	public final void handleErrorInfo(String code, String info) {
	    modifyPasswordActivity.logout();
        modifyPasswordActivity.handleErrorResult(code, info, modifyPasswordActivity);
	}
}
