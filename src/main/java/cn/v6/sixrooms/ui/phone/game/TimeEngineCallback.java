package cn.v6.sixrooms.ui.phone.game;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.GamePlaneTimeBean;
import cn.v6.sixrooms.engine.GamePlaneTimeEngine;

/**
 * 丘比特：服务器时间回调。进来时本局还可下注则接着倒计时，否则等下一局
 */
final class TimeEngineCallback implements GamePlaneTimeEngine.CallBack {
	final GameCupid cupid;

	TimeEngineCallback(GameCupid cupid) {
		this.cupid = cupid;
	}

	@Override
	public void result(GamePlaneTimeBean bean) {
		if (bean == null) {
			return;
		}
		cupid.setHintText(bean.getMoney());
		String time = bean.getTime();
		// Only state 0 reacts to the time; after the move to 1, replies only refresh the hint
		// text.
		if (cupid.gameState == 0 && !TextUtils.isEmpty(time)) {
			// time 为本局剩余的下注秒数，"-1" 或 0 表示本局已停止下注
			long leftMillis = Integer.parseInt(time) * 1000L;
			// For example "15" gives 15000 ms and starts betting; "-1" gives -1000 and waits for
			// the next round.
			if (leftMillis > 0) {
				cupid.gameId = bean.getGid();
				cupid.gameState = 1;
				cupid.showBetCountdown(leftMillis);
			} else {
				cupid.showWaitCountdown(cupid.waitMillis);
			}
		}
	}

	@Override
	public void error(int errorCode) {
		cupid.activity.showErrorToast(errorCode);
	}
}
