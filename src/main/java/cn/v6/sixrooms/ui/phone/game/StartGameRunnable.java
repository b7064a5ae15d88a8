package cn.v6.sixrooms.ui.phone.game;

import android.view.View;

/**
 * 开始转盘：关闭投注pop，显示转盘面板
 */
final class StartGameRunnable implements Runnable {
	final XiYouGamePage page;

	StartGameRunnable(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void run() {
		// The stake popup may be null or already closed; it is dismissed only while showing.
		if (page.stakePopup != null && page.stakePopup.isShowing()) {
			page.stakePopup.dismiss();
		}
		page.resultLayout.setVisibility(View.GONE);
		page.spinPanel.setVisibility(View.VISIBLE);
	}
}
