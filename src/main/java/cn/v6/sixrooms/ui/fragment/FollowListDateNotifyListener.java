/*
 * Reloads the follow list when FollowUserAdapter signals a data change: it restarts at page 1,
 * requests that page and sets the fragment's data-notify flag.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.adapter.FollowUserAdapter.DateNotifyListener;

final class FollowListDateNotifyListener implements DateNotifyListener {

	final FollowListEngineCallback parent;
	
	FollowListDateNotifyListener(FollowListEngineCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void dateNOtify() {
		parent.fragment.page = 1;
		parent.fragment.getData(parent.fragment.page + "");
		parent.fragment.setIsDataNOtify(true);
	}
}
