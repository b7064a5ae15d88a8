/*
 * Loads one expression image for SmilyEncUtils at a given scale. It takes a live entry from
 * utils.cache or else calls utils.loadBitmap with scale. It then posts a LoadCompleteTask wrapping
 * this task to utils.handler.
 */
package cn.v6.sixrooms.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

final class SmilyScaledImageLoadTask implements Runnable {

    final SmilyEncUtils utils;
    final String imageUri;
    final float scale;
    final SmilyEncUtils.ImageLoadingListener listener;
    Bitmap bitmap;
    final ImageView view;

    SmilyScaledImageLoadTask(SmilyEncUtils utils, String imageUri, float scale,
                             SmilyEncUtils.ImageLoadingListener listener, ImageView view) {
        this.utils = utils;
        this.imageUri = imageUri;
        this.scale = scale;
        this.listener = listener;
        this.view = view;
        bitmap = null;
    }

    @Override
    public void run() {
        // A cache hit ignores scale, since entries are keyed by imageUri only.
        if (utils.cache.containsKey(imageUri)) {

            SoftReference<Bitmap> softRef = utils.cache.get(imageUri);
            bitmap = softRef.get();
        }
        if (bitmap == null) {
            bitmap = utils.loadBitmap(imageUri, scale);
        }
        utils.handler.post(new LoadCompleteTask(this));
    }
}
