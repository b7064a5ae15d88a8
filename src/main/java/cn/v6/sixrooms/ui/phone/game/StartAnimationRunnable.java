/*
 * Switches the XiYou page into its spin animation. It sets the animated background, shows the
 * rotating image, starts the 500 ms blink loop with message 99 and hides both digit images. It
 * then sends message 1 with arg1 20, which starts a countdown from 20 at once.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.R;

/**
 * 开始动画
 * 
 */
final class StartAnimationRunnable implements Runnable {

	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	StartAnimationRunnable(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void run() {
		page.spinPanel.setBackgroundResource(R.drawable.game_xyyx_panel_spin_ani_bg);
		page.rotateImage.setVisibility(View.VISIBLE);

		page.handler.sendEmptyMessageDelayed(99, 500);

		page.tensImage.setVisibility(View.GONE);
		page.unitsImage.setVisibility(View.GONE);

		Message msgTemp = Message.obtain();
		msgTemp.what = 1;
		msgTemp.arg1 = 20;
		page.handler.sendMessage(msgTemp);
	}
}
