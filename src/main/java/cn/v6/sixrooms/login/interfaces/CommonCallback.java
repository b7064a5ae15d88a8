package cn.v6.sixrooms.login.interfaces;

/**
 * 登录相关请求共有的失败回调：网络或解析错误码（1006、1007），以及服务端的错误码和提示
 */
public interface CommonCallback {

	/**
	 * what is a client code, such as 1006 or 1007.
	 */
	void error(int what);

	void handleErrorInfo(String code, String eInfo);
}
