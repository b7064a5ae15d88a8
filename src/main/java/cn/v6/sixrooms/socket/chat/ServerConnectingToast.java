/*
 * Runnable that shows a short toast saying the server is still connecting, using the application
 * context so no Activity is needed.
 */
package cn.v6.sixrooms.socket.chat;

import android.widget.Toast;

import cn.v6.sixrooms.PhoneApplication;

final class ServerConnectingToast implements Runnable {
	final ChatMsgSocket socket;

	ServerConnectingToast(ChatMsgSocket socket) {
		this.socket = socket;
	}

	@Override
	public final void run() {
		Toast.makeText(PhoneApplication.mContext, "服务器正在连接中...", Toast.LENGTH_SHORT).show();
	}
}
