package cn.v6.sixrooms.engine;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体库扫描回调：每个文件扫描完成时去掉它，全部完成后设置扫描完成的标志
 */
final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	final ScanMusicEngine engine;
	final List<String> pending;

	ScanCompletedListener(ScanMusicEngine engine, List<String> fileList) {
		this.engine = engine;
		// Works on its own copy, so removing paths never touches the caller's list.
		this.pending = new ArrayList<String>(fileList);
	}

	@Override
	public final void onScanCompleted(String path, Uri uri) {
		boolean done;
		// Scan callbacks may arrive on other threads. done is read under the same lock as the
		// removal.
		synchronized (pending) {
			pending.remove(path);
			done = pending.isEmpty();
		}
		// Once the list is empty, any further callback, even for an unknown path, calls
		// setTag(true) again.
		if (done) {
			engine.setTag(true);
		}
	}
}
