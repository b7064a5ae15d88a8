/*
 * Click listener tied to one BaseFragmentActivity; any click on any view finishes that activity.
 */
package cn.v6.sixrooms.v6library.base;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final BaseFragmentActivity activity;

	FinishClickListener(BaseFragmentActivity baseFragmentActivity) {
		activity = baseFragmentActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
