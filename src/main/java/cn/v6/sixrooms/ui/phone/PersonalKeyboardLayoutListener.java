package cn.v6.sixrooms.ui.phone;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

final class PersonalKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PersonalActivity personalActivity;

	PersonalKeyboardLayoutListener(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	/**
	 * Hidden height minus status bar above 150 px counts as keyboard open; below 150 as closed.
	 */
	public final void onGlobalLayout() {
		Rect rect = new Rect();
		personalActivity.nickName.getWindowVisibleDisplayFrame(rect);
		int statusHeight = DisPlayUtil.getStatusHeight(personalActivity);
		int visibleHeight = rect.bottom - rect.top;
		int hiddenHeight = personalActivity.nickName.getRootView().getHeight() - visibleHeight;
		// The flag flips only on a crossing, so closing submits the name and ends the edit once per keyboard
		// close rather than every layout pass.
		if (personalActivity.keyboardShown) {
			if (hiddenHeight - statusHeight < 150) {
				personalActivity.keyboardShown = false;
				PersonalActivity.submitNickname(personalActivity);
				PersonalActivity.clearNicknameFocus(personalActivity);
			}
		} else {
			if (hiddenHeight - statusHeight > 150) {
				personalActivity.keyboardShown = true;
				return;
			}
		}
	}
}
