/*
 * Receives the large-image path for the picture screen and starts loading it into the photo view.
 * On success the progress dialog stays up. A plain error dismisses it and closes the screen, while
 * a server error dismisses it and leaves the screen open.
 */
package cn.v6.sixrooms.ui.phone;

import android.util.Log;

import cn.v6.sixrooms.engine.MBlogPicBigEngine;

import com.nostra13.universalimageloader.core.ImageLoader;

final class PicBigCallback implements MBlogPicBigEngine.CallBack {
	final PicActivity activity;
	
	PicBigCallback(PicActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void resultInfo(String path) {
		Log.e("picPath", path);
		// The activity's imageLoadingListener receives this load's progress and result.
		ImageLoader.getInstance().displayImage(path, activity.photoView, activity.displayOptions,
				activity.imageLoadingListener);
	}
	
	@Override
	public final void error(int msgId) {
		activity.showErrorToast(msgId);
		// The dialog is dismissed before finish, so it is not left attached to a closing activity.
		activity.progressDialog.dismiss();
		activity.finish();
	}
	
	@Override
	public final void handleErrorInfo(String code, String msgId) {
		// Server-side errors go through the shared error handling, not the plain toast
		// path.
		activity.handleErrorResult(code, msgId, activity);
		activity.progressDialog.dismiss();
	}
}
