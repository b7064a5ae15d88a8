/*
 * Click handler that opens the sliding menu of IMUndisposedRequestActivity.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
	final IMUndisposedRequestActivity activity;

	MenuClickListener(IMUndisposedRequestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.getSlidingMenu().showMenu();
	}
}
