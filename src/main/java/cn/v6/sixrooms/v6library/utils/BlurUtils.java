package cn.v6.sixrooms.v6library.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Blurred snapshots of views, for frosted backgrounds.
 */
public class BlurUtils {

	/**
	 * @return a snapshot of the view as it is drawn now
	 */
	public static Bitmap getViewBitmap(View view) {
		// Math.max(1, ...) keeps createBitmap from throwing on a zero size. A view that has not
		// been laid out yet gives a blank 1x1 bitmap instead.
		int width = Math.max(1, view.getWidth());
		int height = Math.max(1, view.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Shrinks the source by scaleFactor, box-blurs it with the given radius and sets the result
	 * as the view's background. The source is not changed.
	 */
	public static void blurView(Bitmap source, View view, int scaleFactor, int radius) {
		// Integer division, so scaleFactor must be positive; 0 throws ArithmeticException.
		// Example: 1080x1920 with factor 8 gives 135x240. The minimum of 1 covers factors larger
		// than the source.
		int width = Math.max(1, source.getWidth() / scaleFactor);
		int height = Math.max(1, source.getHeight() / scaleFactor);
		Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
		// createScaledBitmap returns the source itself when the size is unchanged (e.g. factor 1).
		// The copy keeps small.recycle() below from recycling the caller's bitmap.
		if (small == source) {
			small = source.copy(Bitmap.Config.ARGB_8888, true);
		}
		int[] pixels = new int[width * height];
		small.getPixels(pixels, 0, width, 0, 0, width, height);
		boxBlur(pixels, width, height, radius);
		Bitmap blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		// The blurred bitmap was built from the pixel array, not from small, so small can be
		// recycled here.
		small.recycle();
		view.setBackgroundDrawable(new BitmapDrawable(view.getResources(), blurred));
	}

	/** 水平、垂直各做一次均值模糊 */
	private static void boxBlur(int[] pixels, int width, int height, int radius) {
		// The first pass writes into temp and the second writes back into pixels, so the result
		// ends up in the caller's array.
		int[] temp = new int[pixels.length];
		blurPass(pixels, temp, width, height, radius, true);
		blurPass(temp, pixels, width, height, radius, false);
	}

	/**
	 * Each output pixel is the per-channel mean of up to radius neighbours on each side along one
	 * row (horizontal) or column. The window is clipped at the edges: with radius 2, the pixel at
	 * index 0 averages 3 pixels, not 5. Radius 0 copies the input.
	 */
	private static void blurPass(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
		int lines = horizontal ? height : width;
		int length = horizontal ? width : height;
		for (int line = 0; line < lines; line++) {
			for (int i = 0; i < length; i++) {
				int a = 0, r = 0, g = 0, b = 0, count = 0;
				for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
					int p = horizontal ? in[line * width + k] : in[k * width + line];
					// >>> keeps the alpha byte unsigned; >> would sign-extend alpha values of 128
					// and above.
					a += p >>> 24;
					r += (p >> 16) & 0xff;
					g += (p >> 8) & 0xff;
					b += p & 0xff;
					count++;
				}
				int index = horizontal ? line * width + i : i * width + line;
				// Each mean is at most 255, so the shifted channels never overlap.
				out[index] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
			}
		}
	}
}
