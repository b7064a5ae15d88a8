/*
 * Universal image loader listener whose four callbacks all have empty bodies, so starting,
 * failing, completing or cancelling a load changes nothing in the CommonRoomFragment it holds; any
 * caller gets the loader's default behaviour only.
 */
package cn.v6.sixrooms.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class CommonRoomImageLoadingListener implements ImageLoadingListener {
    final CommonRoomFragment commonRoomFragment;

    CommonRoomImageLoadingListener(CommonRoomFragment commonRoomFragment) {
        this.commonRoomFragment = commonRoomFragment;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }
}
