/*
 * Declares the possible outcomes of a cooperate login: success with four string values, a numeric
 * error, or an error code with its text.
 */
package cn.v6.sixrooms.login.interfaces;

public interface CooperateLoginCallback {
	void succeed(String type, String lt, String password, String encpass);

	void error(int what);

	void handleErrorInfo(String code, String eInfo);
}
