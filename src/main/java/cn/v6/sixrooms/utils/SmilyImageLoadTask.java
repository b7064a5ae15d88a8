/*
 * Loads one expression image for SmilyEncUtils. A bitmap still held by its soft reference in
 * utils.cache is reused; otherwise utils.loadBitmap decodes the image at scale 1. A
 * SmilyImageCompleteTask carrying the result is then posted to utils.handler.
 */
package cn.v6.sixrooms.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.lang.ref.SoftReference;

final class SmilyImageLoadTask implements Runnable {

    final SmilyEncUtils utils;
    final String imageUri;
    final SmilyEncUtils.ImageLoadingListener listener;
    Bitmap bitmap;
    final ImageView view;

    SmilyImageLoadTask(SmilyEncUtils utils, String imageUri, SmilyEncUtils.ImageLoadingListener listener,
                       ImageView view) {
        this.utils = utils;
        this.imageUri = imageUri;
        this.listener = listener;
        this.view = view;
        bitmap = null;
    }

    @Override
    public void run() {
        if (utils.cache.containsKey(imageUri)) {

            SoftReference<Bitmap> softRef = utils.cache.get(imageUri);
            bitmap = softRef.get();
            // This line is logged whenever the key exists, even when the soft reference was
            // cleared and the file load below still follows.
            LogUtils.i(SmilyEncUtils.logTag, "get expression from cache");
        }
        if (bitmap == null) {
            LogUtils.i(SmilyEncUtils.logTag, "get new expression from file");
            bitmap = utils.loadBitmap(imageUri, 1);
        }
        utils.handler.post(new SmilyImageCompleteTask(this));
    }

}
