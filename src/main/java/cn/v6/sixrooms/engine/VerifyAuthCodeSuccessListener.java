/*
 * Forwards the success string from an auth-code request to a VerifyAuthCodeCallBack, so the verify
 * path shares the engine's OnRequestSuccessListener interface with AuthCodeSuccessListener.
 */
package cn.v6.sixrooms.engine;

final class VerifyAuthCodeSuccessListener implements AuthCodeEngine.OnRequestSuccessListener {
	final AuthCodeEngine authCodeEngine;
	final AuthCodeEngine.VerifyAuthCodeCallBack verifyAuthCodeCallBack;

	VerifyAuthCodeSuccessListener(AuthCodeEngine authCodeEngine,
			AuthCodeEngine.VerifyAuthCodeCallBack verifyAuthCodeCallBack) {
		this.authCodeEngine = authCodeEngine;
		this.verifyAuthCodeCallBack = verifyAuthCodeCallBack;
	}

	@Override
	public void onRequestSuccess(String str) {
		verifyAuthCodeCallBack.success(str);
	}
}
