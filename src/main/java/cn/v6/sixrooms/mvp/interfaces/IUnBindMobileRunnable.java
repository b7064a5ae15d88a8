package cn.v6.sixrooms.mvp.interfaces;

/**
 * 解绑手机界面
 */
public interface IUnBindMobileRunnable extends IVerifyResultRunnable {
	/**
	 * show false hides the indicator, as hideLoading does.
	 */
	void showLoading(boolean show);

	/** 用户输入的验证码 */
	String getCode();
}
