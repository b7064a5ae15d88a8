/*
 * Runnable that calls checkCommentCount on the callback's ReplyActivity; ReplyMsgAddCallback posts
 * it with a 200 ms delay.
 */
package cn.v6.sixrooms.ui.phone;

final class CheckCommentCountTask implements Runnable {
	final ReplyMsgAddCallback callback;

	CheckCommentCountTask(final ReplyMsgAddCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.activity.checkCommentCount();
	}
}
