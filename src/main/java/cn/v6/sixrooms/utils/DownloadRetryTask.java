package cn.v6.sixrooms.utils;

final class DownloadRetryTask implements Runnable {
		private final DownLoadUtils utils;

		DownloadRetryTask(DownLoadUtils utils) {
			super();
			this.utils = utils;
		}

		@Override
		public final void run() {
			// Retries the download through DownLoadUtils.
			utils.retryDownload();
		}

	}
