/*
 * Sets up the XiYou dial from the server's elapsed round time when the connection succeeds. It
 * stores the gid, shows the spin panel and both digits, then picks a phase from the time and
 * starts the matching countdown on the page handler. Times above 24 are the stop-betting phase, 1
 * to 19 the betting phase, 20 to 24 the spin, and -1 means there is no gid.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.XiyouGameEngine.GameTimeCallBack;

final class GameTimeCallbackListener implements GameTimeCallBack {
	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	GameTimeCallbackListener(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}
	/**
	 * 初始化消息处理，连接服务器成功
	 */
	@Override
	public void success(String totaltime, String gid) {

		// parseInt throws NumberFormatException on a non-numeric totaltime, before any page field
		// is changed.
		int time = Integer.parseInt(totaltime);
		page.currentGid = gid;
		page.spinPanel.setVisibility(View.VISIBLE);
		page.tensImage.setVisibility(View.VISIBLE);
		page.unitsImage.setVisibility(View.VISIBLE);
		
		if (time > 24) { // 状态1：停止下注阶段,大于24秒
			XiYouGamePage.setGameEndPending(page);
			page.spinPanel.setBackgroundResource(R.drawable.game_xyyx_panel_result_bg);
			
			// Example: 30 seconds elapsed gives 42 - 30 = 12. The 12 is shown now, and 11 is
			// posted for one second later.
			time = 42 - time; // 停止下注总时间：42
			
			XiYouGamePage.showCountdownNumber(page, time);

			if (time > 0) {
				Message msgTemp = Message.obtain();
				msgTemp.what = 0;
				msgTemp.arg1 = time - 1;
				page.handler.sendMessageDelayed(msgTemp, 1000);
			}
		} else if (time > 0 && time < 20) { // 状态2：下注阶段，小于20秒
			page.spinPanel.setBackgroundResource(R.drawable.game_xyyx_panel_spin_bg);
			
			// Because time is 1 to 19 here, the result is 19 to 1 and always positive, so no zero
			// check is needed before posting. Example: 5 elapsed shows 15, then posts 14.
			time = 20 - time; // 下注总时间：20
			XiYouGamePage.showCountdownNumber(page, time);

			Message msgTemp = Message.obtain();
			msgTemp.what = 1;
			msgTemp.arg1 = time - 1;
			page.handler.sendMessageDelayed(msgTemp, 1000);
		} else if (time >= 20 && time <= 24) { // 状态3：开始转动，大于20秒
			page.spinPanel.setBackgroundResource(R.drawable.game_xyyx_panel_spin_bg);

			// Reuses the betting message (what 1), so reaching zero marks the game end pending through the
			// handler.
			time = 24 - time; // 动画播放时间：24			
			XiYouGamePage.showCountdownNumber(page, time);

			if (time > 0) {
				Message msgTemp = Message.obtain();
				msgTemp.what = 1;
				msgTemp.arg1 = time - 1;
				page.handler.sendMessageDelayed(msgTemp, 1000);
			} else {
				XiYouGamePage.setGameEndPending(page);
			}
		} else if (time == -1) { // 状态1：停止下注阶段——无gid
			page.spinPanel.setBackgroundResource(R.drawable.game_xyyx_panel_result_bg);	
			
			XiYouGamePage.showCountdownNumber(page, 0);
			XiYouGamePage.setGameEndPending(page);
		}
	}
}
