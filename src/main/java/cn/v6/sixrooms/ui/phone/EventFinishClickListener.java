/*
 * Closes the event screen on click and plays the finish enter and exit animations.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import android.view.View;

final class EventFinishClickListener implements View.OnClickListener {
	final EventActivity activity;
	
	EventFinishClickListener(EventActivity event) {
		activity = event;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
		// Must follow finish() so that this transition replaces the default one.
		activity.overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit);
	}
}
