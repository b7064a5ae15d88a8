package cn.v6.sixrooms.mvp.interfaces;

/**
 * 验证手机界面
 */
public interface IVerifyPhoneRunnable extends IVerifyResultRunnable {
	/**
	 * This one takes no flag; hiding goes through hideLoading.
	 */
	void showLoading();

	String getPhoneNumber();

	String getPassword();
}
