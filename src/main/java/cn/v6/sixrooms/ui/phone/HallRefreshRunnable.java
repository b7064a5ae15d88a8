/*
 * When run, calls HallActivity.requestMobileGiftPrivilege with two null arguments, and skips the
 * call once the activity is finishing.
 */
package cn.v6.sixrooms.ui.phone;

final class HallRefreshRunnable implements Runnable {
	private final HallActivity hallActivity;
	
	HallRefreshRunnable(HallActivity activity) {
		this.hallActivity=activity;
	}
	
	 public void run() {
         if (!hallActivity.isFinishing()) {
             hallActivity.requestMobileGiftPrivilege(null, null);
         }
     }
}
