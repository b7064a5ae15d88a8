/*
 * Implements every ImageLoadingListener callback with an empty body. A load that reports to it
 * changes nothing in the fragment, whether the load starts, completes, fails or is cancelled.
 */
package cn.v6.sixrooms.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class EmptyImageLoadingListener implements ImageLoadingListener 
{
	final LiveRoomOfFullScreenFragment fragment;

	EmptyImageLoadingListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
		this.fragment = liveRoomOfFullScreenFragment;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
