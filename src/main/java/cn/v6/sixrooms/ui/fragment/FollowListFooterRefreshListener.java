/*
 * Loads the next page of followed users when the list is pulled up at its footer.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView.OnFooterRefreshListener;

final class FollowListFooterRefreshListener implements OnFooterRefreshListener {
	final FollowListFragment fragment;

	FollowListFooterRefreshListener(FollowListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFooterRefresh(ReplyWeiBoListView listView) {
        // Requests the next page; FollowListEngineCallback rolls the counter back on failure.
        fragment.page ++;
        // getData takes the page as text; for example, page 3 is sent as "3".
        fragment.getData(fragment.page + "");
	}
}
