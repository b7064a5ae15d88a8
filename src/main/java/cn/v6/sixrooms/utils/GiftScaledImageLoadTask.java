/*
 * Loads one image for GiftEncUtils at a given scale. A live entry in utils.softBitmapCache is
 * reused as it is; otherwise utils.loadBitmap decodes the image with scale. A
 * GiftScaledImageCompleteTask is then posted to utils.handler.
 */
package cn.v6.sixrooms.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

final class GiftScaledImageLoadTask implements Runnable {

    final GiftEncUtils utils;
    final String imageUri;
    final float scale;
    final GiftEncUtils.ImageLoadingListener listener;
    Bitmap bitmap;
    final ImageView view;

    GiftScaledImageLoadTask(GiftEncUtils utils, String imageUri, float scale,
                            GiftEncUtils.ImageLoadingListener listener, ImageView view) {
        this.utils = utils;
        this.imageUri = imageUri;
        this.scale = scale;
        this.listener = listener;
        this.view = view;
        bitmap = null;
    }

    @Override
    public void run() {
        // The cache is keyed by imageUri alone, so a hit returns whatever bitmap is stored under
        // that uri; scale applies only when decoding.
        if (utils.softBitmapCache.containsKey(imageUri)) {

            SoftReference<Bitmap> softRef = utils.softBitmapCache.get(imageUri);
            bitmap = softRef.get();
        }
        if (bitmap == null) {
            bitmap = utils.loadBitmap(imageUri, scale);
        }
        utils.handler.post(new GiftScaledImageCompleteTask(this));
    }
}
