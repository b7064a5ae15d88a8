package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.live.CallBackPublish;

/**
 * 在主线程通知所有回调推流已连接
 */
final class ConnectSuccessTask implements Runnable {
	final FragmentPublish publish;

	ConnectSuccessTask(FragmentPublish publish) {
		this.publish = publish;
	}

	@Override
	public final void run() {
		// The list's lock is held while iterating, so any code that changes callbacks must lock
		// the same list.
		synchronized (publish.callbacks) {
			for (CallBackPublish callback : publish.callbacks) {
				callback.onConnectSucc();
			}
		}
	}
}
