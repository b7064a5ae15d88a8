package cn.v6.sixrooms.v6library.utils.bitmap;

import java.io.File;

import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * Folders of the app's own files.
 */
public class FileManager {

	/**
	 * @return the folder for recorded voice messages, ending in "/" (not created here)
	 */
	public static String getAudioRecoderPath() {
		File base = ContextHolder.getContext().getExternalFilesDir(null);
		if (base == null) {
			// getExternalFilesDir returns null when external storage is unavailable; internal
			// storage is used instead.
			base = ContextHolder.getContext().getFilesDir();
		}
		return base.getAbsolutePath() + "/audio/";
	}
}
