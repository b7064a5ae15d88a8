/*
 * Closes the stake popup if it is showing. Nothing happens while the activity is finishing or
 * before the popup exists.
 */
package cn.v6.sixrooms.ui.phone.game;

/**
 * 关闭投注pop
 * 
 */
final class DismissPopupRunnable implements Runnable {

	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	DismissPopupRunnable(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void run() {
		if (!page.activity.isFinishing() && page.stakePopup != null && page.stakePopup.isShowing()) {
			page.stakePopup.dismiss();
		}
	}
}
