/*
 * Receives server address lists from ServerAddressEngine and passes them to
 * ChatSocketService.connectSocket, tagged CHAT_SOCKET or IM_SOCKET; backup lists and error codes
 * are not acted on.
 */
package cn.v6.sixrooms.socket.chat;

import cn.v6.sixrooms.v6library.engine.ServerAddressEngine;

import java.util.List;

final class ChatServerAddressCallBack implements ServerAddressEngine.CallBack {
	final ChatSocketService service;

	ChatServerAddressCallBack(ChatSocketService service) {
		this.service = service;
	}

	/*
	 * chat服务器地址
	 */
	@Override
	public final void retChatAddress(List<String> addressList, List<String> backupList) {
		// Chat addresses are dropped while the service's skipChatAddress flag is set, while IM
		// addresses below are always passed on.
		if (!this.service.skipChatAddress)
			this.service.connectSocket(addressList, "CHAT_SOCKET");
	}

	/*
	 * 获取IM服务器地址
	 */
	@Override
	public final void retIMAddress(List<String> addressList, List<String> backupList) {
		this.service.connectSocket(addressList, "IM_SOCKET");
	}

	@Override
	public final void error(final int errortype) {
		
	}

}
