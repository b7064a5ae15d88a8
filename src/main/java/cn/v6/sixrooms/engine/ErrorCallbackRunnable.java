/*
 * A Runnable that reports failure code 1007 to the callback of the LiveInfoTask it holds.
 */
package cn.v6.sixrooms.engine;

final class ErrorCallbackRunnable implements Runnable {
	final LiveInfoTask liveInfoTask;

	ErrorCallbackRunnable(LiveInfoTask liveInfoTask) {
		this.liveInfoTask = liveInfoTask;
	}

	@Override
	public final void run() {
		liveInfoTask.callback.failed(1007);
	}
}
