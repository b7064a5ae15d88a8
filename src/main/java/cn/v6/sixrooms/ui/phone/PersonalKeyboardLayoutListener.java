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
		personalActivity.nameEdit.getWindowVisibleDisplayFrame(rect);
		int statusHeight = DisPlayUtil.getStatusHeight(personalActivity);
		int visibleHeight = rect.bottom - rect.top;
		int hiddenHeight = personalActivity.nameEdit.getRootView().getHeight() - visibleHeight;
		// The flag flips only on a crossing, so closing runs the two accessors once per keyboard
		// close rather than every layout pass.
		if (personalActivity.isInitialized) {
			if (hiddenHeight - statusHeight < 150) {
				personalActivity.isInitialized = false;
				PersonalActivity.access$4800(personalActivity);
				PersonalActivity.access$5000(personalActivity);
			}
		} else {
			if (hiddenHeight - statusHeight > 150) {
				personalActivity.isInitialized = true;
				return;
			}
		}
	}
}
