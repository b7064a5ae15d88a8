/*
 * Starts the six-rooms upload once the share picture has loaded. The two engines are created
 * lazily on ShareManager and reused across later shares. The bitmap is encoded as PNG and
 * uploaded, after which MBlogPicCallback publishes the post. Load failure and cancel do nothing,
 * so no upload starts.
 */
package cn.v6.sixrooms;

import android.graphics.Bitmap;
import android.view.View;

import cn.v6.sixrooms.engine.MBlogSendPicEngine;
import cn.v6.sixrooms.engine.UserSendMBlog;
import cn.v6.sixrooms.v6library.provider.Provider;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class SixRoomsShareImageListener implements ImageLoadingListener {
	final ShareManager shareManager;

	SixRoomsShareImageListener(ShareManager shareManager) {
		this.shareManager = shareManager;
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The post engine is created before the picture engine because MBlogPicCallback uses
		// mBlogEngine once the upload returns. Engines created here stay bound to this listener's
		// callbacks on later shares.
		if (shareManager.mBlogEngine == null) {
			shareManager.mBlogEngine = new UserSendMBlog(new MBlogCallback(this));
		}
		if (shareManager.picEngine == null) {
			shareManager.picEngine = new MBlogSendPicEngine(new MBlogPicCallback(this));
		}
		byte[] pixels = ShareManager.bitmapToPngBytes(loadedImage);
		// Uploads the PNG bytes with the stored credential. The result arrives in
		// MBlogPicCallback.
		shareManager.picEngine.sendMBlogPic(pixels, null, Provider.readEncpass(PhoneApplication.mContext));
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}
}
