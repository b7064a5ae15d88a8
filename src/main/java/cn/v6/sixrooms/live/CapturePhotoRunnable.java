/*
 * Delivers a captured bitmap to the codec's photo callback; it is posted to the UI handler, so the
 * callback runs on that handler's thread.
 */
package cn.v6.sixrooms.live;

import android.graphics.Bitmap;

final class CapturePhotoRunnable implements Runnable {
    final CatchPhotoThread owner;
    final Bitmap bitmap;

    CapturePhotoRunnable(CatchPhotoThread owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        this.owner.codec.photoCallback.onCatchPhoto(this.bitmap);
    }
}
