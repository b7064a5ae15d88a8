/*
 * Carries a found username in a single public field and has no behaviour.
 */
package cn.v6.sixrooms.login.event;

public class FindUsernameEvent {

	/** 寻找到的用户名 */
	public String username;

}
