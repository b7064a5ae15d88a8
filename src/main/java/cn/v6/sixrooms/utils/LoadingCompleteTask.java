/*
 * Runnable that tells the status listener the load has completed, letting the caller choose the
 * thread by where it posts this task.
 */
package cn.v6.sixrooms.utils;

final class LoadingCompleteTask implements Runnable {
	private final DownLoadUtils utils;
	private final DownLoadUtils.OnLoadingStatusListener listener;

	LoadingCompleteTask(DownLoadUtils utils, DownLoadUtils.OnLoadingStatusListener listener) {
		super();
		this.utils = utils;
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.onLoadingCompleted();
	}

}
