package cn.v6.sixrooms.v6library.engine;

import java.util.List;

/**
 * 聊天与IM服务器地址（host:port），各有主用和备用列表
 */
public interface ServerAddressEngine$CallBack {
	/**
	 * Each entry is a "host:port" string.
	 */
	void retChatAddress(List<String> addressList, List<String> backupList);

	/**
	 * These lists have the same shape as in retChatAddress, but for the IM server.
	 */
	void retIMAddress(List<String> addressList, List<String> backupList);

	void error(int errorCode);
}
