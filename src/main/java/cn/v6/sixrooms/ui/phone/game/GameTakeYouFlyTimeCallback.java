/*
 * Handles the plane game's time query: for a non-null bean it updates the money text, and when no
 * start or end notice has set gameState and a time is given, it starts the flight locally.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.bean.GamePlaneTimeBean;
import cn.v6.sixrooms.engine.GamePlaneTimeEngine;

final class GameTakeYouFlyTimeCallback implements GamePlaneTimeEngine.CallBack {

	final GameTakeYouFly parentFly;

	GameTakeYouFlyTimeCallback(GameTakeYouFly parentFly)
	{
		this.parentFly = parentFly;
	}

	@Override
	public void result(GamePlaneTimeBean bean) {
		if (bean != null) {
			parentFly.setInfoText(bean.getMoney());
			final String time = bean.getTime();
			final String gid = bean.getGid();

			if (parentFly.gameState==0 && !TextUtils.isEmpty(time)) {

				// 游戏开始
				parentFly.playStart();
				parentFly.ballView.setVisibility(View.GONE);
				if (!parentFly.isSameGame(gid)) {
					parentFly.surfaceViewFlight.reset();
				}

				long flightTime;
				// A non-numeric time makes Integer.parseInt throw. With ticketLimit 10, time "4"
				// gives (10 - 4) * 1000 = 6000, time "12" gives 12, and "-1" reaches the 3000
				// branch.
				int ctime = Integer.parseInt(time);
				if (ctime>parentFly.ticketLimit) {
					flightTime = ctime;
				} else if (time.equals("-1")) {
					flightTime = 3000;
				}  else {
					flightTime = (parentFly.ticketLimit-ctime)*1000;
				}

				parentFly.handleFlightTime(flightTime);
			}
		}
	}

	@Override
	public void error(int eventType) {

	}

}
