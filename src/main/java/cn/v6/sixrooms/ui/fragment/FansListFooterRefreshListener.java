/*
 * Loads the next page of fans when the list is pulled up at its footer.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView.OnFooterRefreshListener;

final class FansListFooterRefreshListener implements
        OnFooterRefreshListener {
	final FansListFragment fragment;

	FansListFooterRefreshListener(FansListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFooterRefresh(ReplyWeiBoListView listView) {
        // Advances before requesting; FansListEngineCallback lowers it again if the request fails.
        fragment.page++;
        // The page goes to getData as a decimal string; for example, 2 becomes "2".
        fragment.getData(fragment.page + "");
	}
}
