/*
 * Runnable that reports a cancelled load to the given status listener, so the report happens on
 * whichever thread or handler runs it.
 */
package cn.v6.sixrooms.utils;

final class LoadingCancelTask implements Runnable {
	private final DownLoadUtils utils;
	private final DownLoadUtils.OnLoadingStatusListener listener;

	LoadingCancelTask(DownLoadUtils utils, DownLoadUtils.OnLoadingStatusListener listener) {
		super();
		this.utils = utils;
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.onLoadingCancle();
	}

}
