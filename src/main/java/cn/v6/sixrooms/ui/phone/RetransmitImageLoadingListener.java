/*
 * Image loader listener for RetransmitActivitiy's source avatar: only a completed load acts,
 * switching to CENTER_CROP; start, failure and cancel leave the view as it was.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class RetransmitImageLoadingListener implements ImageLoadingListener {
	final RetransmitActivitiy activity;

	RetransmitImageLoadingListener(final RetransmitActivitiy activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadingStarted(final String imageUri, final View view) {

	}

	@Override
	public final void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {

	}

	@Override
	public final void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
		// It changes sourceAvatar, not the view argument, so attaching this listener to another
		// image still alters the avatar.
		this.activity.sourceAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	@Override
	public final void onLoadingCancelled(final String imageUri, final View view) {

	}
}
