/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.MotionEvent;
import android.view.View;

final class GameCupidTouchConsumeListener implements View.OnTouchListener {

	final GameCupid cupid;

	GameCupidTouchConsumeListener(GameCupid cupid) {
		this.cupid = cupid;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// 拦截所有触摸事件
		return true;
	}

}
