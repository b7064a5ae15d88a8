package cn.v6.sixrooms.ui.phone.game;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.bean.GamePlaneStartBean;

final class CupidHandler extends Handler{
	final GameCupid cupid;

	/**
	 * @param gamecupid
	 */
	CupidHandler(GameCupid gamecupid) {
		this.cupid = gamecupid;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // 停止下注倒计时
			// Both countdowns subtract 1000 ms per message; showing the new value posts the next
			// tick.
			if (cupid.countdownMillis > 0) {
				cupid.countdownMillis -= 1000;
				cupid.showWaitCountdown(cupid.countdownMillis);
			}
			break;
		case 2: // 游戏时间倒计时
			if (cupid.countdownMillis > 0) {
				cupid.countdownMillis -= 1000;
				cupid.showBetCountdown(cupid.countdownMillis);
			} else {
				// The bet countdown is hidden on the first tick once the count reaches zero or
				// below.
				cupid.hideBetCountdown();
			}
			break;		
		case 3: // 开始下注
			cupid.hideResult();
			// msg.obj must be a GamePlaneStartBean here, or the cast throws.
			cupid.gameId = ((GamePlaneStartBean) msg.obj).getGameid();
			cupid.showBetCountdown(cupid.waitMillis);
			cupid.surfaceView.reset();
			break;
		case 4: // 点击停止下注
			// Any exception, including a bad cast or a non-numeric outer value, is caught and
			// printed, so the round may stop partway.
			try {
				cupid.hideBetCountdown();
				if (cupid.ticketDialog != null) {
					cupid.ticketDialog.dismissAllowingStateLoss();
				}
				cupid.clearHintText();
				cupid.endBean = (GamePlaneEndBean) msg.obj;
									
				GameCupid.shakeScreen();					

				// The outer-ring animation starts only when a winning outer value exists and the
				// center view is not shown.
				if (!TextUtils.isEmpty(cupid.endBean.getOuter()) && !cupid.centerView.isShown()) {// 有外圈中奖的项
					int outer = Integer.parseInt(cupid.endBean.getOuter());
					cupid.surfaceView.getGameDirector().start(cupid.activity, outer, cupid, cupid.surfaceView.getSelect());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 6: // 本轮返回
			// Relies on endBean from message 4; if message 6 comes first, endBean is null and this
			// throws.
			if (cupid.isCurrentGame(cupid.endBean.getGid())) {
				cupid.gameState = 3;
			}
			cupid.showResult();
			break;
		case 7: // 普通提示文字
			cupid.hintMessage = (String) msg.obj;
			// Hints are held back only while gameState is 2 and betting is allowed; the last one
			// is still saved.
			if (cupid.gameState != 2 || !cupid.canBet) {
				cupid.setHintText(cupid.hintMessage);
			}
			break;
		}
	}
}
