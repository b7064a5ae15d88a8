package cn.v6.sixrooms.live;

import android.graphics.Bitmap;

/**
 * Delivers the bitmap to the photo callback on the UI handler's thread.
 */
final class CapturePhotoRunnable implements Runnable {
    final PixelSwapThread owner;
    final Bitmap bitmap;

    CapturePhotoRunnable(PixelSwapThread owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.owner.codec.photoCallback.onCatchPhoto(this.bitmap);
    }
}
