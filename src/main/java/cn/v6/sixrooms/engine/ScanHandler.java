package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 扫描线程上的handler：1 查询本地音乐（目录扫描未完成时一秒后重试），2 停止并结束扫描线程
 */
final class ScanHandler extends Handler {

	final ScanMusicEngine engine;

	ScanHandler(ScanMusicEngine engine, Looper looper) {
		super(looper);
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Runs on the Looper given to the constructor, not on the UI thread.
		switch (msg.what) {
		case 1:
			engine.runScanningMusic();
			break;
		case 2:
			// Drops queued retries of 1 first, then ends the Looper so the scan thread's loop
			// returns.
			removeCallbacksAndMessages(null);
			getLooper().quit();
			break;
		default:
			break;
		}
	}
}
