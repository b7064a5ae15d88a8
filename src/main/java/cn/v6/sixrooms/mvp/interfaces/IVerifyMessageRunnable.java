package cn.v6.sixrooms.mvp.interfaces;

/**
 * 绑定手机（短信验证）界面
 */
public interface IVerifyMessageRunnable extends IVerifyResultRunnable {
	/**
	 * show false hides the indicator, as hideLoading does.
	 */
	void showLoading(boolean show);

	String getPhoneNumber();

	String getPassword();

	/** 用户输入的验证码 */
	String getCode();
}
