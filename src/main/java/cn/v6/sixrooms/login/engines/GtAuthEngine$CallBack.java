package cn.v6.sixrooms.login.engines;

/**
 * Results of the GT request: a phone-side error type, a server error with debug text, or success
 * with a code and message.
 */
public interface GtAuthEngine$CallBack {

	void phoneError(int errortype);

	void serverError(String msg, String debug);

	void success(int success, String msg, String debug);

}
