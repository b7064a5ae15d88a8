/*
 * Background job that writes the bitmap now shown in the preview's PhotoView to external storage
 * under sixrooms/download/pics. It then posts the outcome to the activity's uiHandler as a
 * PhotoSaveResultRunnable.
 */
package cn.v6.sixrooms.ui.IM;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import cn.v6.sixrooms.v6library.utils.FileUtil;

import java.io.File;

final class PhotoSaveTask implements Runnable
{
	final PhotoPreviewDialog photoPreview;
	final String url;

	PhotoSaveTask(PhotoPreviewDialog photoPreview, String url) {
		this.photoPreview = photoPreview;
		this.url = url;
	}

	public final void run() {
		long nowTime = System.currentTimeMillis();
		// A Looper is prepared for this thread; it is quit once the result is posted to the UI
		// handler, so loop() returns.
		Looper.prepare();
		// The name keeps the last '/': a url ending in "/p1.jpg" yields "/p1.jpg". File drops the
		// folder's trailing slash, so the path becomes .../pics/p1.jpg.
		String urlName = this.url.substring(this.url.lastIndexOf("/"),
				this.url.length());
		File fileDir = new File(
				Environment.getExternalStorageDirectory()
						+ "/sixrooms/download/pics/");
		if (!fileDir.exists())
			fileDir.mkdirs();
		String filePath = fileDir
				+ urlName;
		boolean isSuccess = FileUtil.saveBitmap(
				((BitmapDrawable) this.photoPreview.photoView.getDrawable())
						.getBitmap(), filePath);
		long currentTime = System.currentTimeMillis();
		// The result is held back until at least 1000 ms after the start: a save that takes 300 ms
		// is posted with a 700 ms delay.
		if (currentTime - nowTime < 1000L) {
			this.photoPreview.activity.uiHandler.postDelayed(
					new PhotoSaveResultRunnable(this, isSuccess, filePath),
					1000L - (currentTime - nowTime));
		} else {
			this.photoPreview.activity.uiHandler.post(
					new PhotoSaveResultRunnable(this, isSuccess, filePath));
		}
		Looper.myLooper().quit();
		Looper.loop();
	}
}
