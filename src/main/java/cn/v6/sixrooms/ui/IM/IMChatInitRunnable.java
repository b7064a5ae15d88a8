package cn.v6.sixrooms.ui.IM;

final class IMChatInitRunnable implements Runnable
{
	final IMChatActivity activity;

	IMChatInitRunnable(IMChatActivity activity) {
		this.activity = activity;
	}

	/**
	 * Views must exist before data, history and the socket use them, and listeners are attached
	 * last.
	 */
	public final void run() {
		activity.initView();
		activity.initData();
		IMChatActivity.loadLocalHistory(activity);
		IMChatActivity.connectIMSocket(activity);

		activity.initListener();
	}
}
