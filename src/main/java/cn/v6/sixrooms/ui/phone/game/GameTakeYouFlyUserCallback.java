/*
 * Handles the reply to a plane bet: success sets isBetting, and a failure removes the selection
 * named by the tag from the flight surface.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.text.TextUtils;
import android.widget.Toast;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.engine.GamePlaneUserEngine;

final class GameTakeYouFlyUserCallback implements GamePlaneUserEngine.CallBack {

	final GameTakeYouFly parentFly;
	GameTakeYouFlyUserCallback(GameTakeYouFly parentFly)
	{
		this.parentFly = parentFly;
	}

	@Override
	public void result(ErrorBean errorBean, String tag) {
		parentFly.isBetting = true;
	}

	@Override
	public void handleErrorInfo(String result, String errorMsg, String tag) {
		// An empty tag skips the deselect step, but the server's error message is still shown.
		if(!TextUtils.isEmpty(tag)){
			parentFly.surfaceViewFlight.removeSelect(Integer.parseInt(tag));
			parentFly.surfaceViewFlight.refreshBg();
		}
		Toast.makeText(parentFly.roomActivity, errorMsg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void error(int eventType, String tag) {
		// tag must hold an integer here because it is parsed with no emptiness check; only event
		// 1006 shows a toast.
		parentFly.surfaceViewFlight.removeSelect(Integer.parseInt(tag));
		if (eventType == 1006) {// 网络超时
			Toast.makeText(parentFly.roomActivity, "网络超时", Toast.LENGTH_SHORT).show();
		}

	}

}
