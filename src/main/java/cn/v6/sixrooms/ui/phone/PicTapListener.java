/*
 * Closes the picture screen when the photo view is tapped anywhere; the tap position is not used.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.widgets.phone.photoview.PhotoViewAttacher;

final class PicTapListener implements PhotoViewAttacher.OnViewTapListener {
	final PicActivity activity;

	PicTapListener(PicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onViewTap(View view, float x, float y) {
		activity.finish();
	}
}
