package cn.v6.sixrooms.utils;

final class DownloadRetryTask implements Runnable {
		private final DownLoadUtils utils;

		DownloadRetryTask(DownLoadUtils utils) {
			super();
			this.utils = utils;
		}

		@Override
		public final void run() {
			// Shows the download progress dialog on the handler's thread.
			utils.showDownloadDialog();
		}

	}
