/*
 * Runnable that sends an empty message with what=0 to the activity's handler, so that work runs on
 * the handler's looper.
 */
package cn.v6.sixrooms.ui.phone;

final class ModifyPasswordHandlerPostRunnable implements Runnable {
	final ModifyPasswordActivity modifyPasswordActivity;

	ModifyPasswordHandlerPostRunnable(ModifyPasswordActivity modifypasswordactivity) {
		modifyPasswordActivity = modifypasswordactivity;
	}

	public final void run() {
		modifyPasswordActivity.handler.sendEmptyMessage(0);
	}
}
