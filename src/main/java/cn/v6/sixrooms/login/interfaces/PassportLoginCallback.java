package cn.v6.sixrooms.login.interfaces;

/**
 * Passport login flow: pre-login (gt/challenge), then fetching the ticket. The error method takes
 * the codes 1006 and 1007.
 */
public interface PassportLoginCallback {

	/**
	 * 预登录成功
	 * 
	 * @param isAutoLogin
	 *            是否自动登录
	 * @param gt
	 *            gt
	 * @param challenge
	 *            challenge
	 */
	void perLoginSuccess(boolean isAutoLogin, String gt, String challenge);

	/**
	 * 预登录失败
	 * 
	 * @param errorCode
	 *            errorCode
	 */
	void perLoginError(int errorCode);
	
	/**
	 * 获取票据成功
	 * 
	 * @param ticket
	 *            票据
	 */
	void getTicketSuccess(String ticket);

	/**
	 * 获取票据失败
	 * 
	 * @param errorCode
	 *            errorCode
	 */
	void getTicketError(int errorCode);
	
	/**
	 * 错误
	 * 
	 * @param errorCode
	 *            错误码
	 */
	void error(int errorCode);
}
