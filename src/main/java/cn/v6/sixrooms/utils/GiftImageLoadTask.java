/*
 * Loads one image for GiftEncUtils. It reuses a bitmap from utils.softBitmapCache when its soft
 * reference still holds one; otherwise it calls utils.loadBitmap at scale 1. It then posts a
 * GiftImageCompleteTask to utils.handler, so the listener gets the result on that handler's
 * thread.
 */
package cn.v6.sixrooms.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

final class GiftImageLoadTask implements Runnable {

    final GiftEncUtils utils;
    final String imageUri;
    final GiftEncUtils.ImageLoadingListener listener;
    Bitmap bitmap;
    final ImageView view;

    GiftImageLoadTask(GiftEncUtils utils, String imageUri, GiftEncUtils.ImageLoadingListener listener,
                      ImageView view) {
        this.utils = utils;
        this.imageUri = imageUri;
        this.listener = listener;
        this.view = view;
        bitmap = null;
    }

    @Override
    public void run() {

        if (utils.softBitmapCache.containsKey(imageUri)) {

            SoftReference<Bitmap> softRef = utils.softBitmapCache.get(imageUri);
            bitmap = softRef.get();
        }
        // This branch covers both a cache miss and a soft reference that has already been cleared.
        if (bitmap == null) {
            bitmap = utils.loadBitmap(imageUri, 1);
        }
        utils.handler.post(new GiftImageCompleteTask(this));
    }

}
