/*
 * Pulling down at the header resets paging to page 1 and reloads; FansListEngineCallback treats
 * page "1" as a replace rather than an append.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView.OnHeaderRefreshListener;

final class FansListHeaderRefreshListener implements
        OnHeaderRefreshListener {
	final FansListFragment fragment;

	FansListHeaderRefreshListener(FansListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onHeaderRefresh(ReplyWeiBoListView listView) {
		fragment.page = 1;
		fragment.getData(fragment.page + "");
	}
}
