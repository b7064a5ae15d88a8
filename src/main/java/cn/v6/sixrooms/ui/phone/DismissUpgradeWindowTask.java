/*
 * A Runnable that dismisses the held RoomUpgradeWindow when it runs, so the dismissal can be
 * queued on a handler or view.
 */
package cn.v6.sixrooms.ui.phone;

	/**
	 * 消失升级窗口
	 */
	final class DismissUpgradeWindowTask implements Runnable {
		final RoomUpgradeWindow window;
		DismissUpgradeWindowTask(RoomUpgradeWindow window) {
			this.window = window;
		}

		@Override
		public void run() {
			window.dismiss();
		}
	}
