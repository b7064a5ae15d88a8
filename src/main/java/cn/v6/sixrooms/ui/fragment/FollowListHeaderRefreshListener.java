/*
 * Pulling down at the header resets paging to page 1 and reloads; FollowListEngineCallback treats
 * page "1" as replacing the list rather than appending to it.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView.OnHeaderRefreshListener;

final class FollowListHeaderRefreshListener implements OnHeaderRefreshListener {
	final FollowListFragment fragment;

	FollowListHeaderRefreshListener(FollowListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onHeaderRefresh(ReplyWeiBoListView listView) {
		fragment.page = 1;
		fragment.getData(fragment.page + "");
	}
}
