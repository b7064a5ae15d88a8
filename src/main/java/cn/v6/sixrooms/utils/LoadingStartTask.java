/*
 * Runnable that tells the status listener a load has started, on whichever thread the caller posts
 * it to.
 */
package cn.v6.sixrooms.utils;

final class LoadingStartTask implements Runnable {
	private final DownLoadUtils utils;
	private final DownLoadUtils.OnLoadingStatusListener listener;

	LoadingStartTask(DownLoadUtils utils, DownLoadUtils.OnLoadingStatusListener listener) {
		super();
		this.utils = utils;
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.onLoadingStart();
	}

}
