package cn.v6.sixrooms.photo.utils;

import java.util.ArrayList;

/**
 * Result of compressing the pictures to upload (CompressPicTask).
 */
public interface FileUtils$getStandardUploadPicListener {
	/** @param paths the compressed files, in the order of the pictures */
	void onSuccess(ArrayList<String> paths);

	/**
	 * Called instead of onSuccess when compression fails.
	 */
	void onFailing(String message);
}
