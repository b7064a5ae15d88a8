/*
 * Closes the photo preview popup on any tap on the displayed picture, whatever the tap
 * coordinates.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.widgets.phone.photoview.PhotoViewAttacher.OnViewTapListener;

final class PhotoTapListener implements OnViewTapListener
{
	final PhotoPreviewDialog photoPreview;

	PhotoTapListener(PhotoPreviewDialog photoPreview) {
		this.photoPreview = photoPreview;
	}

	public final void onViewTap(View view, float x, float y) {
		this.photoPreview.dismissPhoto();
	}
}
