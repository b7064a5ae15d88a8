/*
 * Reports every touch as handled by returning true, so the view it is attached to consumes all
 * touch events it receives.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.MotionEvent;
import android.view.View;

final class GameTakeYouFlyConsumeTouchListener implements View.OnTouchListener
{
	final GameTakeYouFly parentFly;

	GameTakeYouFlyConsumeTouchListener(final GameTakeYouFly gameTakeYouFly)
	{
		this.parentFly = gameTakeYouFly;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		return true;

	}
}
