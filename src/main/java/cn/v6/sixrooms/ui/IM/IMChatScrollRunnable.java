/*
 * Scrolls the message list 100 pixels back toward its start over one second.
 */
package cn.v6.sixrooms.ui.IM;

final class IMChatScrollRunnable implements Runnable
{
	final IMChatActivity activity;

	IMChatScrollRunnable(IMChatActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		activity.messageList.smoothScrollBy(-100, 1000);
	}
}
