package cn.v6.sixrooms.mvp.interfaces;

/**
 * 短信验证界面共有的结果回调（绑定、解绑、异地登录）
 */
public interface IVerifyResultRunnable {
	/**
	 * The presenter listeners call this before every other callback below.
	 */
	void hideLoading();

	/** 服务端的错误码和提示 */
	void handleErrorInfo(String flag, String content);

	/** 网络或解析错误（1006、1007） */
	void error(int errorCode);

	/** 验证码已发出 */
	void handleVerifySucceed(String verifyCodeExpire);

	/** 绑定、解绑或登录已完成 */
	void handleSucceed(String msg);
}
