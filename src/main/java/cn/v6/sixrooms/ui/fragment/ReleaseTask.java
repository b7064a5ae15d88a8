package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.live.CallBackPublish;

/**
 * 推流连接释放后回到未连接状态，并通知回调连接失败；reconnect为真时是网络原因，可再次开播
 */
final class ReleaseTask implements Runnable {
	final FragmentPublish publish;
	final boolean reconnect;

	ReleaseTask(FragmentPublish publish, boolean reconnect) {
		this.publish = publish;
		this.reconnect = reconnect;
	}

	@Override
	public final void run() {
		// The state is set before the callbacks run, so they already see the stream as not
		// connected.
		publish.publishState.set(1);
		// The list is locked while iterating, so changes made under the same lock cannot
		// interleave.
		synchronized (publish.callbacks) {
			for (CallBackPublish callback : publish.callbacks) {
				// The flag is inverted: true means the failure was not a network cause.
				callback.onConnectError(!reconnect);
			}
		}
	}
}
