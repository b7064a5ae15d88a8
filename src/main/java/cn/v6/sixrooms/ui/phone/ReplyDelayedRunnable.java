package cn.v6.sixrooms.ui.phone;

/**
 * Refreshes the reply input when run, usually posted with a delay.
 */
final class ReplyDelayedRunnable implements Runnable {
	final ReplyActivity activity;
	
	ReplyDelayedRunnable(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		ReplyActivity.refreshInput(activity);
	}
}
