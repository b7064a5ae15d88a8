/*
 * Applies download events to the UI on the handler's thread, keyed by message code: 0 closes the
 * dialog and shows an SD card error toast, 1 copies the progress fields of DownLoadUtils into the
 * dialog as "downloaded/total", and 2 installs the File carried in msg.obj.
 */
package cn.v6.sixrooms.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class DownloadHandler extends Handler {
		private final DownLoadUtils utils;

		DownloadHandler(DownLoadUtils utils) {
			super();
			this.utils = utils;
		}

		@Override
		public final void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:// 下载失败
					utils.downloadDialog.dismiss();
					Toast.makeText(utils.context, "无法下载安装文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
					break;
				case 1:// 下载中
					utils.downloadDialog.setProgress(utils.progress);
					utils.downloadDialog.setProgressText(utils.downloadedSizeText + "/"
							+ utils.totalSizeText);
					break;
				case 2:// 下载安装ap，进行安装
					File file = (File) msg.obj;
					utils.installApp(file);
					break;
			}
		}

	}
