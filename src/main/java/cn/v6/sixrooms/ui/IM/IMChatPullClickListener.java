/*
 * Lets a tap on the pull widget close whatever input is open, checked in this order: expression
 * keyboard, then voice layout (switching back to text input), then soft keyboard. It returns false
 * only when none of them was open.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.widgets.phone.PullToRefreshWidgetOptimize.onMyClickListener;

final class IMChatPullClickListener implements onMyClickListener
{
	final IMChatActivity activity;

	IMChatPullClickListener(IMChatActivity activity) {
		this.activity = activity;
	}

	public final boolean isClick() {
		if (this.activity.isExpressionKeyboardShown()) {
			this.activity.hideExpressionKeyboard();
		} else if (this.activity.isVoiceLayoutShown()) {
			this.activity.resetInputState();
			this.activity.showTextInput();
		} else {
			if (this.activity.isInputShown) {
				this.activity.hideSoftInput();
			} else {
				return false;
			}
		}
		return true;
	}
}
