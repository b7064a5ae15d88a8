package cn.v6.sixrooms.login.manager;

import gt_sdk.GtDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极验结果：通过时带上三个校验值继续通行证登录，未通过或关闭时结束登录中的提示
 */
final class GtResultListener implements GtDialog.GtListener {

	final LoginManager manager;

	GtResultListener(LoginManager manager) {
		this.manager = manager;
	}

	@Override
	public final void gtResult(boolean success, String result) {
		if (!success) {
			manager.callback.hideLoading();
			return;
		}
		try {
			// Client login runs only after all three keys are read. If any key is missing, the
			// method throws before login starts and reports 1007.
			JSONObject json = new JSONObject(result);
			manager.loginParams.setChallenge(json.getString("geetest_challenge"));
			manager.loginParams.setValidate(json.getString("geetest_validate"));
			manager.loginParams.setSeccode(json.getString("geetest_seccode"));
			manager.callback.showLoading(LoginManager.FLAG_GT_SUCCESS);
			manager.passportLoginEngine.login();
		} catch (JSONException e) {
			manager.callback.error(1007);
		}
	}

	@Override
	public final void closeGt() {
		manager.callback.hideLoading();
	}
}
