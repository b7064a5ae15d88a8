/*
 * Turns a raw frame array into an RGB_565 bitmap on its own thread. It then posts a
 * CapturePhotoRunnable to the codec's UI handler, so the photo callback receives the finished
 * bitmap there.
 */
package cn.v6.sixrooms.live;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ShortBuffer;

/**
 * Flips the captured frame vertically, swaps the red and blue channels of the
 * RGB565 pixels and hands the bitmap to the UI handler.
 */
final class CatchPhotoThread extends Thread {
    private int height;
    private int width;
    private int[] pixels;

    final VideoCodec codec;

    public CatchPhotoThread(VideoCodec codec, int[] pixels, int width, int height) {
        this.codec = codec;
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        int i = this.width * this.height;
        Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565);
        // Starting at the last row's offset with a negative stride writes the rows bottom-up,
        // which flips the image vertically; e.g. width 4 and height 3 start reading at index 8.
        bitmap.setPixels(this.pixels, i - this.width, -this.width, 0, 0, this.width, this.height);
        // Dropping the array lets it be collected while the rest of the conversion runs.
        this.pixels = null;
        short[] rgb565 = new short[i];
        ShortBuffer shortBuffer = ShortBuffer.wrap(rgb565);
        bitmap.copyPixelsToBuffer(shortBuffer);
        for (int j = 0; j < rgb565.length; j++) {
            int k = rgb565[j];
            // k is sign-extended from short, but the masks keep only the low 16 bits; e.g. 0xF800
            // becomes 0x001F and 0x001F becomes 0xF800, while the middle 6 bits stay in place.
            rgb565[j] = ((short) ((k & 0x1F) << 11 | k & 0x7E0 | (k & 0xF800) >> 11));
        }
        ((Buffer) shortBuffer).rewind();
        // wrap shares rgb565, so the edited array is what is copied back; the buffer was rewound
        // above because the copy out had advanced its position.
        bitmap.copyPixelsFromBuffer(shortBuffer);
        this.codec.uiHandler.post(new CapturePhotoRunnable(this, bitmap));
    }
}
