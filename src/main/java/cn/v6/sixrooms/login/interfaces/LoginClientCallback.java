package cn.v6.sixrooms.login.interfaces;

/**
 * 用通行证票据登录客户端的结果
 */
public interface LoginClientCallback extends CommonCallback {

	/**
	 * @param loginKey 登录凭证（encpass），注册后登录时为用户名
	 * @param type     登录方式
	 */
	void loginClientSuccess(String loginKey, String type);

	/** 账号在异地登录，需要短信验证 */
	void loginOtherPlace(String loginKey);
}
