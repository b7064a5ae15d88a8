package cn.v6.sixrooms.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.v6.sixrooms.bean.DownConfigInfo;

/**
 * Downloads one file (info.downUrl to info.targetPath + info.targetName) on its own thread. The
 * file is written under a temporary name and renamed when complete; the listener is called on
 * the download thread.
 */
public class Downloader {

	/**
	 * Both methods run on the download thread. Post to the main thread before touching views.
	 */
	public interface DownloadListener {
		void onLoadingComplete(DownConfigInfo info);

		void onLoadingFailed(DownConfigInfo info, String message, Exception exception);
	}

	/**
	 * Milliseconds, applied to connecting and to each read separately: 15000 is 15 seconds.
	 */
	private static final int TIMEOUT = 15000;

	private final DownConfigInfo info;
	private final DownloadListener listener;

	public Downloader(DownConfigInfo info, DownloadListener listener) {
		this.info = info;
		this.listener = listener;
	}

	/**
	 * Returns at once. Every call starts a separate thread that runs download().
	 */
	public void startDownload() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				download();
			}
		}, "Downloader").start();
	}

	/**
	 * Reports success through onLoadingComplete, and an HTTP or I/O failure through
	 * onLoadingFailed, on the calling thread.
	 */
	void download() {
		File dir = new File(info.targetPath);
		// Creates a missing directory along with its parents. If that fails, the failure is
		// reported with a null exception.
		if (!dir.exists() && !dir.mkdirs()) {
			listener.onLoadingFailed(info, "cannot create " + dir, null);
			return;
		}
		File target = new File(dir, info.targetName);
		// Bytes go to a ".tmp" name first, so a half-written file never appears under targetName.
		File temp = new File(dir, info.targetName + ".tmp");
		HttpURLConnection connection = null;
		InputStream in = null;
		OutputStream out = null;
		try {
			connection = (HttpURLConnection) new URL(info.downUrl).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			int code = connection.getResponseCode();
			// Any status other than 200 fails, including redirects that HttpURLConnection did not
			// follow.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code);
			}
			in = connection.getInputStream();
			out = new FileOutputStream(temp);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// Closed before renaming so that all bytes reach the file. It is set to null so that
			// finally does not close it again.
			out.close();
			out = null;
			// Any existing file is removed first, because File.renameTo can fail when the
			// destination exists on some platforms.
			if (target.exists()) {
				target.delete();
			}
			if (!temp.renameTo(target)) {
				throw new IOException("cannot rename " + temp);
			}
			listener.onLoadingComplete(info);
		} catch (IOException e) {
			// Removes the partial download, then passes the message and the exception to the
			// listener.
			temp.delete();
			listener.onLoadingFailed(info, e.getMessage(), e);
		} finally {
			close(out);
			close(in);
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Close errors are ignored, since the outcome has already been reported.
	 */
	private static void close(java.io.Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}
