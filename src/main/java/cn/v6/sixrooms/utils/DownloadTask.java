/*
 * Wraps one DownLoadUtils.downLoadByUrl call as a Runnable, so the download of url to filePath,
 * with its status listener, runs on whichever thread executes it.
 */
package cn.v6.sixrooms.utils;

final class DownloadTask implements Runnable {
	private final DownLoadUtils utils;
	private final String url;
	private final String filePath;
	private final DownLoadUtils.OnLoadingStatusListener loadingStatus;
	DownloadTask(DownLoadUtils utils, String url,
			String fileUrl, DownLoadUtils.OnLoadingStatusListener loadingStatus) {
		super();
		this.utils = utils;
		this.url = url;
		this.filePath = fileUrl;
		this.loadingStatus = loadingStatus;
	}

	@Override
	public final void run() {
		utils.downLoadByUrl(url,filePath, loadingStatus);
	}
}
