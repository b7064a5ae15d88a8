/*
 * Turns a finger-down on the game view into an award request for the ball under the finger, but
 * only while the fragment's sendable flag is set.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

final class CupidBallTouchListener implements View.OnTouchListener {
	final FragmentCupidGameBall ball;

	CupidBallTouchListener(FragmentCupidGameBall ball) {
		this.ball = ball;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		boolean result = false;

		if (ball.sendable && (event.getAction() == MotionEvent.ACTION_DOWN)) {
			float x = event.getX();
			float y = event.getY();

			// A value of -1 means no ball lies at the touch point; that case and any other action
			// return false, leaving the event unconsumed.
			int touchedViewid = ball.findBallIndex(x, y);

			if (touchedViewid != -1) {
				ball.sendAward(touchedViewid);
				result = true;
			}
		}

		return result;
	}
}
