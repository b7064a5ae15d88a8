package cn.v6.sixrooms.mvp.interfaces;

/**
 * 异地登录（短信验证后登录）界面
 */
public interface IRemoteLoginRunnable extends IVerifyResultRunnable {
	/**
	 * show false hides the indicator, as hideLoading does.
	 */
	void showLoading(boolean show);

	/** 用户输入的验证码 */
	String getCode();
}
