package cn.v6.sixrooms.v6library.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * File helpers: pictures, text files and beans kept as JSON in the app's files.
 */
public class FileUtil {
	private static final String TAG = FileUtil.class.getSimpleName();

	/** 是否有可用的 SD 卡 */
	public static boolean isSdCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Writes the bitmap as JPEG (quality 90), creating the parent folders.
	 *
	 * @return true when the file was written
	 */
	public static boolean saveBitmap(Bitmap bitmap, File file) {
		if (bitmap == null || file == null) {
			return false;
		}
		File parent = file.getParentFile();
		if (parent != null && !parent.exists()) {
			// The mkdirs result is not checked; if it fails, opening the file throws and the
			// method returns false.
			parent.mkdirs();
		}
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// JPEG has no alpha channel, so transparent areas are not kept. compress returns false
			// when encoding fails.
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			LogUtils.e(TAG, "saveBitmap: " + e.getMessage());
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public static boolean saveBitmap(Bitmap bitmap, String path) {
		return path != null && saveBitmap(bitmap, new File(path));
	}

	/**
	 * @return the rotation in degrees that the picture's EXIF data asks for (0, 90, 180, 270)
	 */
	public static int readPictureDegree(String path) {
		try {
			ExifInterface exif = new ExifInterface(path);
			// Flipped and transposed orientations, and an unreadable file, all give 0.
			switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					return 90;
				case ExifInterface.ORIENTATION_ROTATE_180:
					return 180;
				case ExifInterface.ORIENTATION_ROTATE_270:
					return 270;
				default:
					return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}

	/**
	 * @return the bitmap turned by angle degrees (the same bitmap for 0)
	 */
	public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		// Any multiple of 360 (including 0 and negatives) returns the same instance, so callers
		// must not recycle the input in that case. Otherwise a new bitmap is returned and the
		// input is left unchanged.
		if (bitmap == null || angle % 360 == 0) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Reads a UTF-8 text file.
	 */
	public static String readFile(String path) throws IOException {
		return inputStream2String(new InputStreamReader(new FileInputStream(path), "UTF-8"));
	}

	/**
	 * Reads the reader to its end and closes it.
	 */
	public static String inputStream2String(Reader reader) throws IOException {
		// Closing the BufferedReader also closes the wrapped reader, even when reading throws.
		BufferedReader in = new BufferedReader(reader);
		try {
			StringBuilder text = new StringBuilder();
			char[] buffer = new char[2048];
			int len;
			while ((len = in.read(buffer)) != -1) {
				text.append(buffer, 0, len);
			}
			return text.toString();
		} finally {
			in.close();
		}
	}

	/**
	 * Named by simple class name only: a class called Config is kept in files/Config.json. Classes
	 * with the same simple name in different packages share one file.
	 */
	private static File beanFile(Class<?> clazz) {
		return new File(ContextHolder.getContext().getFilesDir(), clazz.getSimpleName() + ".json");
	}

	/**
	 * Saves the bean as JSON in a file named after its class; null is not saved.
	 */
	public static void saveBeanToFile(Object bean) {
		if (bean == null) {
			return;
		}
		OutputStream out = null;
		try {
			// Overwrites the whole file. A subclass instance is saved under the subclass's name,
			// so reading by the base class will not find it.
			out = new FileOutputStream(beanFile(bean.getClass()));
			out.write(JsonParseUtils.obj2Json(bean).getBytes("UTF-8"));
		} catch (IOException e) {
			LogUtils.e(TAG, "saveBeanToFile: " + e.getMessage());
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * @return the bean saved for the class, or null when there is none
	 */
	public static <T> T getBeanFromFile(Class<T> clazz) {
		File file = beanFile(clazz);
		if (!file.exists()) {
			return null;
		}
		try {
			// A readable file with unparsable content goes to json2Obj as is.
			return JsonParseUtils.json2Obj(readFile(file.getAbsolutePath()), clazz);
		} catch (IOException e) {
			LogUtils.e(TAG, "getBeanFromFile: " + e.getMessage());
			return null;
		}
	}

	public static void cleanBeanFromFile(Class<?> clazz) {
		File file = beanFile(clazz);
		if (file.exists()) {
			// The delete result is not checked.
			file.delete();
		}
	}
}
