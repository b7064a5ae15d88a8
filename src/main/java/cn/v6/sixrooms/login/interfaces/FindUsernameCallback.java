/*
 * Adds the username lookup result, an array of names, to the shared CommonCallback.
 */
package cn.v6.sixrooms.login.interfaces;

public interface FindUsernameCallback extends CommonCallback {

	/**
	 * 根据手机号找回用户名
	 * 
	 * @param usernames
	 *            返回的用户名s
	 */
	void findUsernameSucceed(String[] usernames);

}
