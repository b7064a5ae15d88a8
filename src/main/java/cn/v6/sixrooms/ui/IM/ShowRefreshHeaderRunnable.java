package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.R;

/**
 * Pull-to-refresh "connecting" state. The refreshing flag is set before the header changes, and
 * message 4 is then sent to the fragment's handler.
 */
final class ShowRefreshHeaderRunnable implements Runnable {
	final IMFriendFragment fragment;
	
	ShowRefreshHeaderRunnable(final IMFriendFragment paramIMFriendFragment) {
		this.fragment = paramIMFriendFragment;
	}
	
	public final void run() {
		fragment.refreshing = true;
		fragment.headerText.setText("连接中");
		fragment.headerText.setTextColor(fragment.homeActivity.getResources().getColor(R.color.white));
		fragment.arrowImage.setVisibility(View.GONE);
		fragment.progressBar.setVisibility(View.VISIBLE);
		// sendEmptyMessage only queues message 4, so the work it starts runs after this runnable
		// returns.
		fragment.handler.sendEmptyMessage(4);
	}
}
