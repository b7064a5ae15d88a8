/*
 * Callback for the password-change request sent through ModifyPasswordEngine. Both failure paths
 * hide the loading screen before reporting, either as an error toast or through handleErrorResult.
 * On success nothing is reported here; the current user's id and the stored encpass go to the
 * engine's notifyPHP, so the flow continues in a second request.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.ModifyPasswordEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class ModifyPasswordCallbackAdapter implements ModifyPasswordEngine.ModifyPwdCallBack {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordCallbackAdapter(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void error(int event) {
		modifyPasswordActivity.hideLoadingScreen();
		modifyPasswordActivity.showErrorToast(event);
	}

	public final void handleErrorInfo(String code, String info) {
		modifyPasswordActivity.hideLoadingScreen();
        modifyPasswordActivity.handleErrorResult(code, info, modifyPasswordActivity);
	}

	/**
	 * The loading screen stays up on success; only the two failure paths hide it here.
	 */
	public final void result(String info) {
		String userId = UserInfoUtils.getUserBean().getId();
		String loginId = UserInfoUtils.getUserBean().getId();
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		modifyPasswordActivity.modifyEngine.notifyPHP(userId, loginId, encpass);
	}
}
