package cn.v6.sixrooms.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * Smiley pictures from the smiley pack ({@link SmilySimplePack}), loaded at once or on a pool of
 * threads with the result handed back on the main thread. Loaded pictures are kept as soft
 * references by file name and scale.
 */
public class SmilyEncUtils {
	static final String logTag = SmilyEncUtils.class.getSimpleName();

	private static SmilyEncUtils instance;

	final Handler handler = new SmilyEncHandler(this);
	final HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();
	/**
	 * At most four pictures decode at once. Further tasks wait in the pool's queue.
	 */
	private final ExecutorService threadPool = Executors.newFixedThreadPool(4);
	private SmilySimplePack pack;

	/**
	 * synchronized, so only one instance, and with it one thread pool, is made.
	 */
	public static synchronized SmilyEncUtils getInstance() {
		if (instance == null) {
			instance = new SmilyEncUtils();
		}
		return instance;
	}

	private SmilyEncUtils() {
		try {
			pack = new SmilySimplePack(ContextHolder.getContext().getAssets());
		} catch (Exception e) {
			// Without the pack no smiley has a picture.
			LogUtils.e(logTag, "smiley pack not readable: " + e.getMessage());
		}
	}

	/**
	 * @return the file names in the smiley pack (empty without a pack)
	 */
	public Set<String> getFileNames() {
		return pack == null ? Collections.<String>emptySet() : pack.getFileNames();
	}

	public Bitmap getSmilyByFileName(String fileName) {
		return getSmilyByFileName(fileName, 1f);
	}

	public Bitmap getSmilyByFileName(String fileName, float scale) {
		String key = fileName + "@" + scale;
		synchronized (cache) {
			SoftReference<Bitmap> ref = cache.get(key);
			// A soft reference the GC has cleared counts as a miss, and the picture is decoded
			// again.
			if (ref != null && ref.get() != null) {
				return ref.get();
			}
		}
		// Decoding runs outside the lock, so two threads may decode the same key. The later put
		// wins.
		Bitmap bitmap = loadBitmap(fileName, scale);
		if (bitmap != null) {
			synchronized (cache) {
				cache.put(key, new SoftReference<Bitmap>(bitmap));
			}
		}
		return bitmap;
	}

	/**
	 * Loads the smiley at the scale on a pool thread; the listener is called on the main thread,
	 * with null when the pack has no such picture.
	 */
	public void getAsyncSmilyByFileName(String fileName, ImageView view, ImageLoadingListener listener, float scale) {
		threadPool.submit(new SmilyScaledImageLoadTask(this, fileName, scale, listener, view));
	}

	/**
	 * @return the decoded picture scaled by scaleRatio, or null
	 */
	Bitmap loadBitmap(String fileName, float scaleRatio) {
		if (pack == null) {
			return null;
		}
		byte[] data = pack.readFile(fileName);
		if (data == null) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		// At scale 1 the decoded picture itself is returned, with no scaled copy.
		if (bitmap == null || scaleRatio == 1f) {
			return bitmap;
		}
		// Each side is at least 1 pixel: a 1x40 picture at 0.5 gives 1x20 rather than 0x20.
		int width = Math.max(1, (int) (bitmap.getWidth() * scaleRatio));
		int height = Math.max(1, (int) (bitmap.getHeight() * scaleRatio));
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * Listener for getAsyncSmilyByFileName
	 */
	public interface ImageLoadingListener {
		void onLoadingComplete(String imageUri, Bitmap loadedImage, ImageView view);
	}
}
