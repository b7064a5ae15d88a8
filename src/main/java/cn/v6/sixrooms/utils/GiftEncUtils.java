/*
 * A process-wide singleton that reads gift images from a SimplePack over the application assets
 * and decodes them into Bitmaps. Each load can keep the decoded size, scale it by a ratio, or
 * scale it to an exact width and height. The synchronous lookups check softBitmapCache first and
 * decode from the pack when there is no live entry. The asynchronous variants hand this instance,
 * the file name, the listener and the target view to a task on a shared thread pool.
 */
package cn.v6.sixrooms.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import cn.v6.sixrooms.PhoneApplication;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("HandlerLeak") 
public class GiftEncUtils {
	private String giftsPropertiesPath = "cn/v6/sixrooms/resource/gifts.properties";
	private String giftsEncPath = "cn/v6/sixrooms/resource/giftsenc.bin";
	private String secretKey = "YOUR_GIFTS_KEY";
	private String secretKeyAlt = "YOUR_GIFTS_KEY";
	Handler handler = new GiftEncHandler(this);
	/**
	 * All asynchronous loads share at most 15 worker threads, and further submissions wait in the
	 * pool's queue.
	 */
	private ExecutorService threadPool = Executors.newFixedThreadPool(15);

	SimplePack assetPack;
	/**
	 * Soft references let the garbage collector reclaim cached bitmaps under memory pressure.
	 */
	HashMap<String, SoftReference<Bitmap>> softBitmapCache = new HashMap<String, SoftReference<Bitmap>>();
	private HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

	/**
	 * 单例模式
	 */
	private static GiftEncUtils instance;

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized GiftEncUtils getInstance() {
		if (instance == null) {
			instance = new GiftEncUtils();
		}
		return instance;
	}

	private GiftEncUtils() {
		try {
			// If opening the pack throws, the exception is only printed and assetPack stays null.
			assetPack = new SimplePack(PhoneApplication.mContext.getAssets());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Bitmap getGiftByFileName(final String fileName) {
		Bitmap bitmap;
		// A key can remain while its referent has been cleared, so the result is null-checked
		// before decoding again.
		if (softBitmapCache.containsKey(fileName)) {
			bitmap = (Bitmap) softBitmapCache.get(fileName).get();
			if (bitmap != null) {
				return bitmap;
			}
		}

		bitmap = loadBitmap(fileName, 1f);
		return bitmap;
	}
	
	public Bitmap getGiftByFileName(final String fileName,float width,float height) {
		Bitmap bitmap;
		// On a cache hit, the cached bitmap is returned as is, whatever width and height were
		// requested.
		if (softBitmapCache.containsKey(fileName)) {
			bitmap = (Bitmap) softBitmapCache.get(fileName).get();
			if (bitmap != null) {
				return bitmap;
			}
		}

		bitmap = loadBitmap(fileName, width,height);
		return bitmap;
	}

	public Bitmap loadBitmap(String uri, float width, float height) {
		Bitmap bitmap = null;
		byte[] tempData = assetPack.ReadFile(uri);
		if (tempData != null)
			bitmap = BitmapFactory.decodeByteArray(tempData, 0, tempData.length);
		if (bitmap == null)
			return null;
		// The float sizes are truncated, so 64.9 becomes 64. Missing data or undecodable bytes
		// return null before this step.
		bitmap = Bitmap.createScaledBitmap(bitmap, (int)width, (int)height, true);
		return bitmap;
	}

	public Bitmap getGiftByFileName(final String fileName, final float scaleRatio) {
		Bitmap bitmap;
		if (softBitmapCache.containsKey(fileName)) {
			bitmap = (Bitmap) softBitmapCache.get(fileName).get();
			if (bitmap != null) {
				return bitmap;
			}
		}

		bitmap = loadBitmap(fileName, scaleRatio);
		return bitmap;
	}

	public void getAsyncGiftByFileName(final String fileName, final ImageView view, ImageLoadingListener listener) {
		// Returns at once; the result reaches the listener through the submitted task.
		threadPool.submit(new GiftImageLoadTask(this,fileName, listener, view));
	}

	public void getAsyncGiftByFileName(final String fileName, final ImageView view, ImageLoadingListener listener, final float scaleRatio) {
		threadPool.submit(new GiftScaledImageLoadTask(this,fileName, scaleRatio, listener, view));
	}

	public Bitmap loadBitmap(String uri, float scaleRatio) {
		Bitmap bitmap = null, orginalBitmap;
		byte[] tempData = assetPack.ReadFile(uri);
		if (tempData != null)
			orginalBitmap = BitmapFactory.decodeByteArray(tempData, 0, tempData.length);
		else
			orginalBitmap = null;

		// For example, a 100x80 image with ratio 0.5 becomes 50x40, while a ratio of exactly 1
		// returns the decoded bitmap without copying it.
		if (scaleRatio != 1 && orginalBitmap != null) {
			bitmap = Bitmap.createScaledBitmap(orginalBitmap, (int) (orginalBitmap.getWidth() * scaleRatio), (int) (orginalBitmap.getHeight() * scaleRatio), true);
		} else {
			bitmap = orginalBitmap;
		}

		return bitmap;
	}

	/**
	 * Listener for getAsyncGiftByFileName
	 */
	public interface ImageLoadingListener {

		/**
		 * called when image loading completed.
		 * 
		 * @param imageUri
		 *            Loaded image file name
		 * @param loadedImage
		 *            Bitmap which was loaded
		 * @param view
		 *            ImageView for which image was loaded
		 */
		void onLoadingComplete(String imageUri, Bitmap loadedImage, ImageView view);
	}
}
