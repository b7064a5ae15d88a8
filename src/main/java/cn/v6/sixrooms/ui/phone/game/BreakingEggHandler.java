/*
 * Runs egg-smash UI steps by message code. Code 2 starts the hammer swing-down animation, 3 shows
 * the result text, 4 shows the balance dialog and restores the UI, and 5 processes the result.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Handler;
import android.os.Message;

/**
 * 砸金蛋界面消息处理
 */
final class BreakingEggHandler extends Handler {
	final GameBreakingEggView view;

	/**
	 * @param gameBreakingEggView
	 */
	BreakingEggHandler(GameBreakingEggView gameBreakingEggView) {
		this.view = gameBreakingEggView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2: // 锤子从上面旋转下来
			view.hammerImage.startAnimation(view.hammerSwingDown);
			break;
		case 3: // 显示结果文字
			view.showResult();
			break;
		case 4: // 余额不足
			view.showMoneyDialog();
			view.restoreUI();
			break;
		case 5: {
			view.processResult();
			break;
		}
		}
	}
}
