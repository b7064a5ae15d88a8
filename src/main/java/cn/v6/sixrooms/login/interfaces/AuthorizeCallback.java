package cn.v6.sixrooms.login.interfaces;

/**
 * Result of a third-party SDK authorization. The type string names the platform, such as
 * "qqlogin", "sinawb" or "wx".
 */
public interface AuthorizeCallback {
	/**
	 * 授权成功
	 * 
	 * @param type
	 *            登录类型
	 * @param openid
	 *            openid
	 * @param code
	 *            code
	 * @param access_token
	 *            access_token
	 */
	void authorizeComplete(String type, String openid, String code, String access_token);

	/**
	 * 授权失败
	 * 
	 * @param errmsg
	 *            错误信息
	 */
	void authorizeError(String errmsg);

	/**
	 * 授权取消
	 */
	void authorizeCancel();
}
