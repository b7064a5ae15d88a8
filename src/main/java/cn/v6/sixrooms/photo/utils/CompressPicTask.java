/*
 * Compresses each selected image into a file in the upload directory and reports the list of new
 * paths to the listener. It stops at the first image that cannot be decoded or saved, and reports
 * that failure once.
 */
package cn.v6.sixrooms.photo.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;

final class CompressPicTask implements Runnable {
	final ArrayList images;
	final FileUtils.getStandardUploadPicListener listener;

	CompressPicTask(ArrayList images, FileUtils.getStandardUploadPicListener listener) {
		this.images = images;
		this.listener = listener;
	}

	@Override
	public final void run() {
		ArrayList<String> src = new ArrayList();
		for (int i = 0; i < this.images.size(); i++) {
			String imagePath = ((ImageItem) this.images.get(i)).getImagePath();
			String fileType = FileUtils.getFileType(imagePath);
			// The temp name is the loop index followed by the type string from getFileType, so the
			// third image always becomes UPLOAD_PIC_DIR + "/2" plus that type.
			String tempFile = FileUtils.UPLOAD_PIC_DIR + "/" + i + fileType;
			new File(imagePath);
			LogUtils.i(FileUtils.TAG, "path =" + imagePath + " ,fileType =" + fileType + "tempFile=" + tempFile);
			Bitmap bm = FileUtils.getSmallBitmap(imagePath);
			if ((bm != null) && (!TextUtils.isEmpty(tempFile))) {
				boolean saved = FileUtils.saveBitmapToFile(bm, tempFile);
				// The bitmap is recycled before the save result is checked, so its memory is
				// released on both outcomes.
				FileUtils.recycleBitmap(bm);
				if (saved) {
					LogUtils.i(FileUtils.TAG, imagePath + "图片压缩成功");
					src.add(tempFile);
				} else {
					this.listener.onFailing(imagePath + "保存压缩图片失败");
					return;
				}
			} else {
				this.listener.onFailing(imagePath + "图片压缩失败");
				FileUtils.recycleBitmap(bm);
				return;
			}
		}
		// This is reached only when every image was saved. An empty input list still gets
		// onSuccess, with an empty list.
		this.listener.onSuccess(src);
	}
}
