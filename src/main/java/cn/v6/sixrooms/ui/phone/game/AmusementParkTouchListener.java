package cn.v6.sixrooms.ui.phone.game;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸处理
 * 
 */
final class AmusementParkTouchListener implements View.OnTouchListener {
	final GameAmusementParkView view;

	/**
	 * @param gameAmusementParkView
	 */
	AmusementParkTouchListener(GameAmusementParkView gameAmusementParkView) {
		this.view = gameAmusementParkView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		GameAmusementParkView.hideOverlay(this.view);
		// Returns false so the touch still reaches the view's normal handling after the overlay is
		// cleared.
		return false;
	}
}
