package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.engine.FocusFollowEngine;

/**
 * Result of a special-follow change: every outcome closes the progress dialog; a success lets the
 * list reload through the date notify listener, errors leave it unchanged.
 */
final class FollowEngineCallback implements FocusFollowEngine.CallBack {
	final FollowUserAdapter adapter;

	FollowEngineCallback(FollowUserAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void error(int errorCode) {
		// Failures only close the dialog. No message is shown, and the list keeps its old data.
		FollowUserAdapter.dismissProgressDialog(adapter);
	}

	@Override
	public final void handleErrorInfo(String code, String content) {
		FollowUserAdapter.dismissProgressDialog(adapter);
	}

	@Override
	public final void result() {
		FollowUserAdapter.dismissProgressDialog(adapter);
		// The listener is optional; without it, a successful change reloads nothing.
		if (adapter.dateNotifyListener != null) {
			adapter.dateNotifyListener.dateNOtify();
		}
	}
}
