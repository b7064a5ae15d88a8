/*
 * Combines the passport and login client callbacks with control of the loading indicator and a
 * handleInfo hook, for the layer above LoginManager.
 */
package cn.v6.sixrooms.login.interfaces;

public interface LoginCallback extends PassportLoginCallback, LoginClientCallback {
	/**
	 * 显示登录中的进度条
	 */
	void showLoading(int tip);

	/**
	 * 隐藏登录中的进度条
	 */
	void hideLoading();

	void handleInfo();
}
