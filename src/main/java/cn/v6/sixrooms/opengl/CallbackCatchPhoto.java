package cn.v6.sixrooms.opengl;

import android.graphics.Bitmap;

/**
 * Receives a frame captured from the encoder surface, on the UI thread.
 */
public interface CallbackCatchPhoto {
    void onCatchPhoto(Bitmap bitmap);
}
