package cn.v6.sixrooms.ui.phone;

/**
 * Shows the expression panel once the soft keyboard has had time to collapse.
 */
final class ExpressionToggleRunnable implements Runnable {
	final ReplyActivity activity;
	
	/**
	 * Posting this at the right moment is up to the caller; it only shows the panel.
	 */
	ExpressionToggleRunnable(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.showExpression();
	}
}
