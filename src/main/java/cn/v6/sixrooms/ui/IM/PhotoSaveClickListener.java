/*
 * Save-button handler that starts saving its url unless the preview's progress dialog is showing,
 * so only one save runs at a time.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

final class PhotoSaveClickListener implements View.OnClickListener
{
	final PhotoPreviewDialog photoPreview;
	final String url;

	PhotoSaveClickListener(PhotoPreviewDialog photoPreview, String url) {
		this.photoPreview = photoPreview;
		this.url = url;
	}

	public final void onClick(View v) {
		if ((null == this.photoPreview.progressDialog)
				|| (!this.photoPreview.progressDialog.isShowing()))
			this.photoPreview.savePhoto(this.url);
	}
}
