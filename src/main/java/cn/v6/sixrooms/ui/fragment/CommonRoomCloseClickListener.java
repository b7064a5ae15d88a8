/*
 * Closes the room by finishing the fragment's hosting activity when the attached view is clicked.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

final class CommonRoomCloseClickListener implements View.OnClickListener {
	final CommonRoomFragment fragment;
	
	CommonRoomCloseClickListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.activity.finish();
	}
}
