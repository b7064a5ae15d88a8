package cn.v6.sixrooms.engine;

/**
 * 道具操作的结果
 */
public interface PropActionEngine$CallBack {
	/**
	 * Called with true before the request is sent.
	 */
	void start(boolean loading);

	void result(boolean success);

	void handleErrorInfo(String flag, String content);

	void error(int errorCode);
}
