package cn.v6.sixrooms.ui.IM;

final class IMChatInitRunnable implements Runnable
{
	final IMChatActivity activity;

	IMChatInitRunnable(IMChatActivity activity) {
		this.activity = activity;
	}

	/**
	 * Views must exist before data and the voice and picture engines use them, and listeners are
	 * attached last.
	 */
	public final void run() {
		activity.initView();
		activity.initData();
		activity.initVoiceEngines();
		activity.initPicEngines();

		activity.initListener();
	}
}
