/*
 * Runs an update download through a singleton. startDownloadDialog shows a progress dialog and
 * starts downloadThread on downloadTask, while the handler, bound to the looper of the thread that
 * built the instance, updates the dialog by message code. Code 0 pushes progress into the dialog
 * and code 2 shows a failure text and turns the button into a finish button. Code 3 dismisses the
 * dialog, reports the file path to the Callback and opens the package installer. Cancelling sets
 * downloadCancelled and interrupts the thread, and the cancel button also drops the context,
 * dialog, thread and singleton so the next getUpdateManager builds a fresh instance.
 */
package cn.v6.sixrooms.v6library.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.v6library.Manage;

import java.io.File;

public class UpdateManager {

	String apkPath = "";
	String updateTitle = "";
	String updateMessage = "";
	String downloadUrl = "";
	String newVersionCode;
	String newVersionName;
	String apkFileName = "";
	
	private Callback callback = null;

	boolean downloadCancelled;
	ImprovedDownloadDialog downloadDialog;
	int progress;

	Context context;
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					// 正在下载
					downloadDialog.setProgress(progress);
					break;
				case 2:
					downloadDialog.setMessage("获取软件包出错，请稍候再试。");
					downloadDialog.changeButtonToFinish();
					break;
				case 3:
					// A finish message that arrives after a cancel is dropped, so nothing is
					// installed.
					if (downloadCancelled) {
						return;
					}
					File file = new File(apkFileName);
					downloadDialog.dismiss();
					if (callback != null) {
						callback.downFinish(file.toString());
					}
					apkPath = file.toString();
					installApk();
					break;
				default:
					// 取消通知
					break;
			}

		}

	};

	private boolean exitAppOnFinish;
	public void setCallback(Callback callback) {
		this.callback = callback;
	}
	private static UpdateManager instance;
	public static UpdateManager getUpdateManager() {
		if (instance == null) {
			instance = new UpdateManager();
		}
		// Every lookup resets the cancel flag, so a reused instance can download again after an
		// earlier cancel.
		instance.downloadCancelled=false ;
		return instance;
	}

	/**
	 * 更新的dialog
	 */
	private AlertDialog.Builder dialogBuilder = null;
	private Thread downloadThread;

	/**
	 * 开启更新线程 
	 */
	public void startDownloadDialog(Context pcontext,String downloadUrl,boolean exitAppOnFinish) {
		context = pcontext;
		this.exitAppOnFinish = exitAppOnFinish;
		DialogUtils dUtils = new DialogUtils(context);
		downloadDialog = dUtils.createDownloadDialog(0, "正在下载新版本", "取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadCancelled = true;
				if(downloadThread.isAlive()) {
					downloadThread.interrupt();
				}
				downloadDialog.dismiss();
				UpdateManager.this.context = null;
				downloadDialog = null;
				UpdateManager.this.downloadThread = null;
				// Nulling the singleton makes the next getUpdateManager create a new instance with
				// a new handler.
				instance = null;
			}
		});
		downloadDialog.setOnCancelListener(
				new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface arg0) {
						downloadCancelled = true;
						downloadThread.interrupt();
					}
				}
			);
		downloadDialog.show();

		// Relative file name, and installApk only proceeds when a file exists at that path.
		apkFileName = "show.apk";
		this.downloadUrl = downloadUrl;
		downloadThread = new Thread(downloadTask);
		downloadThread.start();
	}

	private Runnable downloadTask = new Runnable() {
		@Override
		public void run() {
		}
	};

	/**
	 * 安装已下载的APK
	 */
	private void installApk() {
		File file = new File(apkPath);
		if (file.exists()) {
			BaseHelper.chmod("777", apkPath);
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
			context.startActivity(intent);
			// The installer is started first and the app may then exit, depending on the flag
			// given to startDownloadDialog.
			exitAppIfNeeded();
		}
	}

	/** 
	 * 需要时退出应用
	 */  
	final void exitAppIfNeeded() {
		if (exitAppOnFinish) {
			Manage.getInstance().exit();
		}
	}

	/**
	 * 删除已存在的文件
	 * @param filePath
	 */
	public void fileExists(String filePath) { 
		 // Deletes the file at filePath if one exists, despite the method name.
		 File file = new File(filePath);
		 //判断文件是否存在
		 if(file.exists()){
		  //有则删除
		  file.delete();
		 }
	}

	public interface Callback {
		void downFinish(String path);
	}
}
