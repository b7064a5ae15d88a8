/*
 * Makes a touch first dismiss the result layout: a press while that layout is showing hides it and
 * is consumed.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.MotionEvent;
import android.view.View;

final class GameTakeYouFlyMenuTouchListener implements View.OnTouchListener
{
	final GameTakeYouFly parentFly;

	GameTakeYouFlyMenuTouchListener(final GameTakeYouFly gameTakeYouFly)
	{
		this.parentFly = gameTakeYouFly;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		boolean hiddenParent = false;

		// Only ACTION_DOWN is checked; returning false otherwise lets the view handle the touch
		// normally.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& parentFly.resultLayout.isShown()) {

			parentFly.resultLayout.setVisibility(View.GONE);
			hiddenParent = true;

		}
		return hiddenParent;
	}
}
