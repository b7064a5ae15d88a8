/*
 * Turns image-load outcomes for the picture screen into messages on the activity's handler: 1 on
 * success and 0 on failure. A cancelled load sends nothing, so the progress dialog stays up.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Bitmap;
import android.view.View;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class PicImageLoadingListener extends SimpleImageLoadingListener {
	final PicActivity activity;
	
	PicImageLoadingListener(PicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The what values 0 and 1 must match the cases handled by the activity's handler.
		activity.handler.sendEmptyMessage(1);
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {}
	
	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		LogUtils.i(PicActivity.TAG, "AAAAAAAA");
		// Failure sends 0, which the handler turns into a toast and closes the screen.
		activity.handler.sendEmptyMessage(0);
	}
}
