/*
 * Drives XiYouGamePage's once-per-second countdowns and icon blinking by re-posting messages to
 * itself. Codes 0 and 1 display arg1 and re-send the same code with arg1 minus 1 after 1000 ms;
 * code 1 also marks the game end pending once it reaches zero. Code 2 counts without display, then
 * clears the result and shows the spin panel. Code 99 swaps the rotate image and re-posts itself
 * every 500 ms.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * 倒计时Handler
 * 
 */
final class CountdownHandler extends Handler {
	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	CountdownHandler(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void handleMessage(Message msg) {
		int times;
		Message msgTemp;
		switch (msg.what) {
		case 0: // 状态1：停止下注阶段
			times = msg.arg1;
			XiYouGamePage.showCountdownNumber(page, times);

			// Example: arg1 3 shows 3, 2, 1, 0 one second apart, and the chain stops at 0.
			if (times > 0) {
				msgTemp = Message.obtain();
				msgTemp.what = 0;
				msgTemp.arg1 = times - 1;
				this.sendMessageDelayed(msgTemp, 1000);
			}
			break;
		case 1: // 状态：下注阶段
			times = msg.arg1;
			XiYouGamePage.showCountdownNumber(page, times);

			if (times > 0) {
				msgTemp = Message.obtain();
				msgTemp.what = 1;
				msgTemp.arg1 = times - 1;
				this.sendMessageDelayed(msgTemp, 1000);
			} else {
				XiYouGamePage.setGameEndPending(page);
			}
			break;
		case 2:
			times = msg.arg1;
			if (times > 0) {
				msgTemp = Message.obtain();
				msgTemp.what = 2;
				msgTemp.arg1 = times - 1;
				this.sendMessageDelayed(msgTemp, 1000);
			} else {
				page.resultText.setText("");
				page.resultLayout.setVisibility(View.GONE);
				page.spinPanel.setVisibility(View.VISIBLE);
			}
			LogUtils.i("XiYouGamePage", "ANIMATION");
			break;
		case 99:
			if (page.helpShown) {
				page.rotateImage.setBackgroundResource(R.drawable.game_xyyx_result_previous);
			} else {
				page.rotateImage.setBackgroundResource(R.drawable.game_xyyx_result_next);
			}
			page.helpShown = !page.helpShown;
			this.sendEmptyMessageDelayed(99, 500); // 闪烁执行间隔事件
			break;
		}
	}

}
