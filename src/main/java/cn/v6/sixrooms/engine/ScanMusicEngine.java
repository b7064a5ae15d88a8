/*
 * Finds music files under fixed download folders on each storage root, hands them to the Android
 * media scanner, and later publishes the queried local music list as an event. One shared instance
 * records at construction which of the folders exist. scanningDir starts a plain thread that runs
 * the folder pass in run() and a HandlerThread whose handler serves the query step. The two steps
 * meet through the persisted isScanFile flag: the query step proceeds only once it reads true,
 * otherwise it re-posts message 1 one second later.
 */
package cn.v6.sixrooms.engine;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import cn.v6.sixrooms.event.ScanMusicEvent;
import cn.v6.sixrooms.interfaces.IScanMusicRunnable;
import cn.v6.sixrooms.utils.MusicUtil;
import cn.v6.sixrooms.utils.SDCardUtils;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScanMusicEngine implements IScanMusicRunnable, Runnable {

	/**
	 * Double-checked locking in getInstances relies on this being volatile so no thread sees a
	 * partly built instance.
	 */
	private static volatile ScanMusicEngine instance;
	private static final String kuwoMusicPath = "KuwoMusic" + File.separator + "music";
	private static final String baiduMusicPath = "Baidu_music" + File.separator + "download";
	private static final String kgMusicPath = "kgmusic" + File.separator + "download";
	private static final String[] scanDirNames = { kgMusicPath, kuwoMusicPath, baiduMusicPath };
	private List<File> musicDirs;

	public static ScanMusicEngine getInstances() {
		if (instance == null) {
			synchronized (ScanMusicEngine.class) {
				if (instance == null) {
					instance = new ScanMusicEngine();
				}
			}

		}
		return instance;
	}

	/**
	 * Runs once per process, so folders created after the first getInstances call are never
	 * scanned.
	 */
	private ScanMusicEngine() {
		List<String> dirExtFile = SDCardUtils.getSDCardInfo(ContextHolder.getContext());
		musicDirs = new ArrayList<File>();
		for (String extPath : dirExtFile) {
			for (String musicDirName : scanDirNames) {
				File dir = new File(extPath, musicDirName);
				if (dir.exists()) {
					musicDirs.add(dir);
				}
			}

		}

	}

	private Thread scanDirThread;

	/**
	 * Must run before scanLocalMusics or stopScanningMusicThread, because scanMusicHandler is
	 * assigned only here; calling it again starts fresh threads and replaces both references.
	 */
	public void scanningDir() {
		scanDirThread = new Thread(this, "ScanningDirThread");
		scanDirThread.start();

		scanMusicThread = new HandlerThread("ScanningMusicThread");
		scanMusicThread.start();
		scanMusicHandler = new ScanHandler(this, scanMusicThread.getLooper());
	}

	public void stopScanningDirThread() {// 尝试停止
		try {
			// Interrupt then join blocks the caller until run() returns; any exception here is
			// logged and swallowed.
			scanDirThread.interrupt();
			scanDirThread.join();
			scanDirThread = null;
			LogUtils.e(ScanMusicEngine.class.getSimpleName(), "stopScanningDirThread");
		} catch (Exception e) {
			Log.e(ScanMusicEngine.class.getSimpleName(), e.toString());
		}
	}

	Handler scanMusicHandler;

	HandlerThread scanMusicThread;

	@Override
	public void scanLocalMusics() {
		scanMusicHandler.sendEmptyMessage(1);//开始执行具体扫描任务

	}

	public void stopScanningMusicThread() {
		scanMusicHandler.sendEmptyMessage(2);//停止未执行任务
	}

	 

	@Override
	public void run() {
		try {
			List<String> fileList = new ArrayList<String>();
			for (File dir : musicDirs) {
				List<String> mp3Paths = MusicUtil.getFileList(dir.getAbsolutePath());
				if (mp3Paths != null && mp3Paths.size() > 0) {
					fileList.addAll(mp3Paths);
				}
			}
			LogUtils.e(ScanMusicEngine.class.getSimpleName(), fileList.toString());
			// The scan runs asynchronously; null MIME types let the scanner infer each type, and
			// ScanCompletedListener receives the same path list.
			if (fileList.size() > 0) {
				MediaScannerConnection.scanFile(
					ContextHolder.getContext(), //上下文
					fileList.toArray(new String[fileList.size()]),//音频文件数组路径
					null, //类型
					new ScanCompletedListener(this,fileList)//完成扫描后的回调函数
				);
			} else {
				LogUtils.e(ScanMusicEngine.class.getSimpleName(), "fileList size is 0!!!");
				// With nothing to scan, the flag is set true so the query step reports at once
				// instead of retrying.
				setTag(true);//设置标志位，用于判断是否存在扫描的新歌曲
			}

		} catch (Exception e) {
			Log.e(ScanMusicEngine.class.getSimpleName(), e.toString());
			setTag(true);
		}
	}

	/**
	 * Stored in a preferences file named after this class with mode 0; runScanningMusic reads the
	 * same key with a default of true.
	 */
	public void setTag(boolean bool) {
		SharedPreferencesUtils
			.put(ScanMusicEngine.class.getSimpleName(), 0, "isScanFile", bool);
		LogUtils.e(ScanMusicEngine.class.getSimpleName(), "setTag:" + bool);
	}

	public void cleanHandler() {
		if (scanMusicHandler != null) {
			// Passing null clears every pending message, including a delayed retry posted by
			// runScanningMusic.
			scanMusicHandler.removeCallbacksAndMessages(null);

		}

	}

	public void onDestroy() {
		stopScanningMusicThread();
		stopScanningDirThread();
	}

	// 目录扫描完成后查询本地音乐并通知，否则一秒后重试
	void runScanningMusic() {
		// While the stored value stays false, each pass re-posts message 1 with a 1000 ms delay.
		boolean isScanFile = (Boolean) SharedPreferencesUtils
			.get(ScanMusicEngine.class.getSimpleName(), 0, "isScanFile", true);
		LogUtils.e(ScanMusicEngine.class.getSimpleName(), "runScanningMusic:" + isScanFile);
		if (isScanFile) {
			List musics = MusicUtil.queryMusic();
			ScanMusicEvent event = new ScanMusicEvent();
			event.datas = musics;
			EventManager.getDefault().nodifyObservers(event, null);
		} else {
			scanMusicHandler.sendEmptyMessageDelayed(1, 1000L);
		}
	}

}
