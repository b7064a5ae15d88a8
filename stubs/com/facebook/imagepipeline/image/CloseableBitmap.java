/*
 * Stand-in for Fresco's decoded bitmap (com.facebook.imagepipeline.image.CloseableBitmap). The
 * bitmap belongs to the pipeline's memory cache, so closing it releases nothing.
 */
package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

public class CloseableBitmap extends CloseableImage {
    private final Bitmap bitmap;

    public CloseableBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getUnderlyingBitmap() {
        return bitmap;
    }

    @Override
    public void close() {
    }
}
