/*
 * Image loading listener bound to the native image adapter; its completion callback is empty, so
 * images stay as the loader delivered them.
 */
package cn.v6.sixrooms.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class NativeImageLoadingListener extends SimpleImageLoadingListener {
    final NativeImageAdapter adapter;

    NativeImageLoadingListener(NativeImageAdapter nativeImageAdapter) {
        this.adapter = nativeImageAdapter;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }
}
