/*
 * Closes nickname editing when the user touches outside the nickname view while pendingFlag is
 * set.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.MotionEvent;
import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class PersonalTouchListener implements View.OnTouchListener {
	final PersonalActivity activity;
	
	PersonalTouchListener(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Each condition must hold: not a fast repeat tap, pendingFlag set, and a touch outside
		// nickName. Returning true consumes the touch, while false lets the view handle it as
		// usual.
		if (!FastDoubleClickUtil.isFastDoubleClick() && activity.pendingFlag && !PersonalActivity.isTouchInView(event, activity.nickName)) {
			PersonalActivity.hideSoftInput(activity, activity.nickName);
			PersonalActivity.clearNicknameFocus(activity);
			return true;
		}
		return false;
	}
}
