package cn.v6.sixrooms.listener;

/**
 * Callbacks of VideoPlayer to its screen.
 */
public interface VideoPlayerCallback {
	void playing();

	void overTime();

	void retryError();

	void reGetPlayUrl();

	void reportDuration(int duration);

	void reportCurrentTime(int time);

	/**
	 * Errors come two ways: an int code here, or a string code with a message in handleErrorInfo.
	 */
	void error(int errorCode);

	void handleErrorInfo(String errorCode, String msg);
}
