/*
 * Downloads an apk from a URL into a ".tmp" file, either on external storage or in the app cache
 * directory when external storage is not mounted. Once the percentage reaches 100 it renames the
 * file to its final name and opens the system package installer. One shared instance holds the
 * progress text and percentage, which the worker thread writes and the Handler reads to refresh
 * the dialog. downloadStatuses marks each URL 1 while it downloads and 0 after failure or cancel,
 * and drops the URL on success.
 */
package cn.v6.sixrooms.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;

import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedDownloadDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 下载apk
 */
public class DownLoadUtils {
	Context context;
	/**
	 * The single instance handed out by getInstance and shared by all callers.
	 */
	private static DownLoadUtils instance;
	ImprovedDownloadDialog downloadDialog;
	/**
	 * Set by reset and read after each chunk; every downLoadByUrl call clears it first.
	 */
	boolean cancelled;
	String downloadedSizeText;
	String totalSizeText;
	/**
	 * Whole percent from 0 to 100, written by the download thread and read by the Handler.
	 */
	int progress;
	private HashMap<String, Integer> downloadStatuses;
	// what == 1: 更新下载进度; what == 2: 安装下载完成的apk
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if (downloadDialog != null)
					downloadDialog.setDownLoadInfo(downloadedSizeText,
							totalSizeText, progress);
				break;
			case 2:
				installApp((File) msg.obj);
				break;
			}
		}
	};;

	public interface OnLoadingStatusListener {

		public void onLoadingStart();

		public void onLoadingCompleted();

		public void onLoadingCancle();
	}

	void showDownloadDialog() {
		downloadDialog = new DialogUtils(context).createDownloadDialogTwoBtn(0,
				"正在下载,请稍后", "后台下载", "取消",
				new DownloadDialogListener(this));
		downloadDialog.setOnCancelListener(new DownloadCancelListener(this));
		downloadDialog.show();
	}

	/** 取消下载并关闭进度框 */
	void reset() {
		cancelled = true;
		if (downloadDialog != null) {
			downloadDialog.dismiss();
		}
	}

	private DownLoadUtils(Context context) {
		this.context = context;
		downloadStatuses = new HashMap<String, Integer>();
	}

	/**
	 * A later call replaces the stored context, so installs and dialogs use the most recent
	 * caller's context.
	 */
	public static DownLoadUtils getInstance(Context context) {
		if (instance == null)
			instance = new DownLoadUtils(context);
		else
			instance.context = context;
		return instance;
	}

	public int getDownloadStatus(String url) {
		Integer statusInteger = downloadStatuses.get(url);
		// An unknown URL reads as 0, the same as a failed or cancelled download.
		return statusInteger == null ? 0 : statusInteger.intValue();
	}

	public void installApp(File file) {
		// Does nothing if the file is missing.
		if (file.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + file.toString()),
					"application/vnd.android.package-archive");
			context.startActivity(intent);
		}
	}

	public void startDownLoad(String apkUrl, String saveFileName,
			OnLoadingStatusListener onLoadingStatusListener) {
		// Starts a new thread on every call; repeat requests for one URL are filtered by the
		// status check in downLoadByUrl.
		new Thread(new DownloadTask(this, apkUrl, saveFileName,
				onLoadingStatusListener)).start();
	}

	/**
	 * 下载apk
	 * 
	 * @param apkUrl
	 * @param saveFileName
	 * @param onLoadingStatusListener
	 */
	public void downLoadByUrl(String apkUrl, String saveFileName,
			OnLoadingStatusListener onLoadingStatusListener) {
		String savePath;
		String tmpPath;
		long availableSize;
		File file;

		
		// Cleared so that a cancel from an earlier download does not stop this one.
		this.cancelled = false;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/show/down/cooperate/";
			File fileParent = new File(sdPath);
			if(!fileParent.exists()){
				fileParent.mkdirs();
			}
			
			savePath = sdPath + saveFileName;
			tmpPath = sdPath + saveFileName + ".tmp";
			File SDCardRoot = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(SDCardRoot.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			// Free bytes are block size times free blocks, for example 4096 × 250000 =
			// 1,024,000,000.
			availableSize = blockSize * availableBlocks;
		} else {
			File cacheDir = context.getCacheDir();
			savePath = cacheDir + saveFileName;
			tmpPath = cacheDir + saveFileName + ".tmp";
			File root = Environment.getDataDirectory();
			StatFs stat = new StatFs(root.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			availableSize = blockSize * availableBlocks;
		}

		// The final name is created only by the rename after a complete download, so an existing
		// file is installed directly.
		if (new File(savePath).exists()) {
			
			file = new File(savePath);
			this.downloadStatuses.remove(apkUrl);
			installApp(file);
			return;
		}
		
		file = new File(savePath);

		this.handler.post(new DownloadRetryTask(this));

		this.handler.post(new LoadingStartTask(this, onLoadingStatusListener));
			
		// Skips the download if another thread already holds status 1 for this URL.
		if(this.downloadStatuses.get(apkUrl) == null || this.downloadStatuses.get(apkUrl).intValue() != 1){
			
			try {
				int totalSize;
				int downloadCount = 0;
				InputStream is;
				BufferedOutputStream bos;
				HttpResponse httpResponse;
				HttpClient client = new DefaultHttpClient();
				byte datas[] = new byte[1024 * 1024];
				DecimalFormat df = new DecimalFormat("0.00");
				httpResponse = client.execute(new HttpGet(apkUrl));
				HttpEntity entity = httpResponse.getEntity();
				
				// A missing Content-Length header throws here, and the catch below treats that as
				// a failed download.
				totalSize = Integer.parseInt(httpResponse.getHeaders("Content-Length")[0].getValue());
				
				if (totalSize > availableSize) {
					this.notifyError("存储空间不足", onLoadingStatusListener);
					return;
				}
				
				// For example, 5,242,880 bytes becomes "5.00MB".
				this.totalSizeText = df.format((float) totalSize / 1024 / 1024) + "MB";
				
				if (entity != null) {
					is = entity.getContent();
					String tmpFileName = tmpPath;
					bos = new BufferedOutputStream(new FileOutputStream(tmpFileName));
					
					this.downloadStatuses.put(apkUrl, 1);
					
					while (true) {
						int readsize = is.read(datas);
						if (readsize > 0) {
							bos.write(datas, 0, readsize);
							downloadCount += readsize;

							this.downloadedSizeText = df.format((float) downloadCount / 1024 / 1024) + "MB";
							// For example, 2,621,440 of 5,242,880 bytes gives 50.
							progress = ((int) (((float) downloadCount / totalSize) * 100));
							
							this.downloadStatuses.put(apkUrl, 1);
							handler.sendEmptyMessage(1);
						}
						
						// read returns -1 at end of stream, so the loop ends at end of data or on
						// cancel.
						if (this.cancelled || readsize <= 0) {
							break;
						}
					}

					client.getConnectionManager().shutdown();
					bos.flush();
					bos.close();
					
					// A cancelled or short download keeps its temp file, and the URL's status
					// drops back to 0.
					if (!this.cancelled && this.progress == 100) {
						File tmpFile = new File(tmpFileName);
						tmpFile.renameTo(file);
						this.downloadStatuses.remove(apkUrl);

						this.handler.post(new LoadingCompleteTask(this, onLoadingStatusListener));

						// Sent as message 2 so that installApp runs on the Handler's thread.
						Message installMsg = Message.obtain();
						installMsg.what = 2;
						installMsg.obj = file;
						this.handler.sendMessage(installMsg);
					} else {
						this.downloadStatuses.put(apkUrl, 0);
					}
					
					this.downloadDialog.dismiss();

					try {
						is.close();

					} catch (Exception e) {
						e.printStackTrace();
						this.handler.post(new LoadingCancelTask(this, onLoadingStatusListener));
						this.downloadStatuses.put(apkUrl, 0);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.notifyError("下载失败", onLoadingStatusListener);
				
				// On any failure the partial temp file is deleted and the URL's status is reset to
				// 0.
				file = new File(tmpPath);
				file.delete();
				
				this.downloadStatuses.put(apkUrl, 0);
			}
		}
	}

	/**
	 * Posting to the Handler runs the listener callback on the Handler's thread, not the download
	 * thread.
	 */
	private void notifyError(String message,
			OnLoadingStatusListener onLoadingStatusListener) {
		this.handler.post(new DownLoadCancelRunnable(this,
				onLoadingStatusListener, message));
	}
}
