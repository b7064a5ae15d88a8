package cn.v6.sixrooms.engine;

/**
 * Posts a LiveInfoTask's server error (flag and content) to its callback.
 */
final class FailureRunnable implements Runnable {
	final LiveInfoTask owner;
	final String flag;
	final String content;

	FailureRunnable(LiveInfoTask liveInfoTask, String flag, String content) {
		this.owner = liveInfoTask;
		this.flag = flag;
		this.content = content;
	}

	@Override
	public final void run() {
		// The server's flag and content reach the task's callback unchanged.
		owner.callback.handlerResultInfo(flag, content);
	}
}
