/*
 * Hides GameCupid's result layout on a finger-down while that layout is on screen and consumes
 * that touch; any other event returns false and passes on.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.MotionEvent;
import android.view.View;

final class GameCupidTouchHideListener implements View.OnTouchListener {

	final GameCupid cupid;

	GameCupidTouchHideListener(GameCupid cupid) {
		this.cupid = cupid;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (cupid.resultLayout.isShown()) {
				cupid.resultLayout.setVisibility(View.GONE);
				return true;
			}
		}
		return false;
	}

}
