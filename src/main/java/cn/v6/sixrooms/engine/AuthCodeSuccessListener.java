/*
 * Adapts the engine's OnRequestSuccessListener to a GetAuthCodeCallBack by forwarding the success
 * string to it unchanged.
 */
package cn.v6.sixrooms.engine;

final class AuthCodeSuccessListener implements AuthCodeEngine.OnRequestSuccessListener {
	final AuthCodeEngine.GetAuthCodeCallBack getAuthCodeCallBack;
	final AuthCodeEngine authCodeEngine;

	AuthCodeSuccessListener(AuthCodeEngine authCodeEngine,
			AuthCodeEngine.GetAuthCodeCallBack callBack) {
		this.authCodeEngine = authCodeEngine;
		this.getAuthCodeCallBack = callBack;
	}

	@Override
	public void onRequestSuccess(String str) {
		getAuthCodeCallBack.success(str);
	}
}
