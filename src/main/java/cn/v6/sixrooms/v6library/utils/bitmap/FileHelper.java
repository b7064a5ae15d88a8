package cn.v6.sixrooms.v6library.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.MD5Utils;

/**
 * Files and pictures as bytes for upload, and downloads into the cache.
 */
public class FileHelper {
	private static final String TAG = FileHelper.class.getSimpleName();
	/** 压缩时的最低 JPEG 质量 */
	private static final int MIN_QUALITY = 20;

	/**
	 * Reads a picture, scales it down to fit maxWidth x maxHeight (either orientation) and
	 * compresses it as JPEG to at most maxFileSize bytes where the quality allows.
	 *
	 * @return the JPEG bytes, or null when the file is not a readable picture
	 */
	public static byte[] pathToByte(String path, double maxWidth, double maxHeight, double maxFileSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		double longSide = Math.max(maxWidth, maxHeight);
		double shortSide = Math.min(maxWidth, maxHeight);
		int width = options.outWidth;
		int height = options.outHeight;
		double scale = Math.min(longSide / Math.max(width, height), shortSide / Math.min(width, height));
		// 先按 2 的幂缩小解码，不小于目标尺寸
		int sample = 1;
		while (sample * 2 * scale <= 1) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		if (scale < 1) {
			int targetW = Math.max(1, (int) (width * scale));
			int targetH = Math.max(1, (int) (height * scale));
			if (bitmap.getWidth() != targetW || bitmap.getHeight() != targetH) {
				Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetW, targetH, true);
				if (scaled != bitmap) {
					bitmap.recycle();
					bitmap = scaled;
				}
			}
		}
		byte[] data = bitmapToByte(bitmap, maxFileSize);
		bitmap.recycle();
		return data;
	}

	/**
	 * Compresses the bitmap as JPEG, lowering the quality until it is at most maxFileSize bytes
	 * or the lowest quality is reached.
	 */
	public static byte[] bitmapToByte(Bitmap bitmap, double maxFileSize) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 90;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		while (out.size() > maxFileSize && quality > MIN_QUALITY) {
			quality -= 10;
			out.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return out.toByteArray();
	}

	/**
	 * Writes the bytes to the file, creating its folders.
	 */
	public static void writeFile(String path, byte[] data) {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(data);
		} catch (IOException e) {
			LogUtils.e(TAG, "writeFile: " + e.getMessage());
		} finally {
			close(out);
		}
	}

	/**
	 * @return the file's bytes, or null when reading fails part way
	 */
	public static byte[] readFileToBytes(String path) throws FileNotFoundException {
		InputStream in = new FileInputStream(path);
		try {
			return readAll(in);
		} catch (IOException e) {
			LogUtils.e(TAG, "readFileToBytes: " + e.getMessage());
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * Downloads the file at url into the cache (once; later calls reuse it).
	 *
	 * @return the local path
	 */
	public static String getFileForNet(String url) throws IOException {
		File dir = new File(ContextHolder.getContext().getCacheDir(), "net_files");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(dir, MD5Utils.getMD5Str(url));
		if (file.exists() && file.length() > 0) {
			return file.getAbsolutePath();
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		InputStream in = null;
		try {
			in = connection.getInputStream();
			byte[] data = readAll(in);
			File temp = new File(dir, file.getName() + ".tmp");
			writeFile(temp.getAbsolutePath(), data);
			if (temp.length() != data.length || !temp.renameTo(file)) {
				temp.delete();
				throw new IOException("cannot save " + file);
			}
			return file.getAbsolutePath();
		} finally {
			close(in);
			connection.disconnect();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		return out.toByteArray();
	}

	private static void close(java.io.Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}
