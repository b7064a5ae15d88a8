package cn.v6.sixrooms.v6library.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Bitmap shapes and memory-saving decoding.
 */
public class BitmapUtils {

	/**
	 * @return a round copy of the bitmap's centre square
	 */
	public static Bitmap getCircleBitmap(Bitmap bitmap) {
		// The square side is the shorter edge. For example, a 300x200 bitmap gives 200, cropped
		// from left 50, top 0.
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		// The circle must be drawn first. SRC_IN then keeps the bitmap's pixels only where the
		// circle is opaque.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		int left = (bitmap.getWidth() - size) / 2;
		int top = (bitmap.getHeight() - size) / 2;
		canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
		return output;
	}

	/**
	 * @return a copy of the bitmap with corners rounded by radius pixels
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * Decodes a drawable resource scaled down by a power of two so that it is not much wider
	 * than the screen, in RGB_565.
	 */
	public static Bitmap zoomBitmapByOptions(Resources resources, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This bounds-only pass allocates no pixels and only fills outWidth and outHeight.
		BitmapFactory.decodeResource(resources, resId, options);
		int screenWidth = resources.getDisplayMetrics().widthPixels;
		int sample = 1;
		// The loop doubles sample while half the decoded width would still reach the screen width.
		// For example, 4000 px on a 1080 px screen gives sample 2, decoded at 2000 px, so the
		// result is under twice the screen width.
		while (screenWidth > 0 && options.outWidth / (sample * 2) >= screenWidth) {
			sample *= 2;
		}
		// A fresh Options object leaves inJustDecodeBounds false, so this pass decodes pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		// RGB_565 takes half the memory of ARGB_8888 but drops alpha.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeResource(resources, resId, options);
	}
}
