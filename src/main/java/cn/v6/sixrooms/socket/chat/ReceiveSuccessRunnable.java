/*
 * Wraps one ChatMsgSocket.onReceiveSuccess call, with its parsed JSON and raw message fixed at
 * construction, so it can be posted to another thread and run later.
 */
package cn.v6.sixrooms.socket.chat;

import org.json.JSONObject;

final class ReceiveSuccessRunnable implements Runnable {
	final ChatMsgSocket socket;
	final JSONObject object;
	final String message;

	ReceiveSuccessRunnable(ChatMsgSocket socket, JSONObject object,
			String message) {
		this.socket = socket;
		this.object = object;
		this.message = message;
	}

	@Override
	public final void run() {
		this.socket.onReceiveSuccess(this.object, this.message);
	}
}
