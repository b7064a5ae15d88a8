package cn.v6.sixrooms.adapter.IM;

import android.view.View;

import cn.v6.sixrooms.bean.im.IMSearchResultUserInfoBean;

/**
 * 
 * 基本功能：搜索结果点击查看更多点击事件
 */

final class SearchLoadMoreListener implements View.OnClickListener {

	final IMSearchListAdapter adapter;
	final IMSearchResultUserInfoBean bean;

	/**
	 * Holds the adapter and the result whose "more" entry was clicked.
	 */
	SearchLoadMoreListener(IMSearchListAdapter adapter, IMSearchResultUserInfoBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public final void onClick(View v) {
		// Does nothing when no load-more listener is set. Room results ask for kind 2, user
		// results for kind 1.
		if (adapter.loadMoreListener != null) {
			if (bean.isRid()) {
				adapter.loadMoreListener.searchResultAllLoadMoreClickListener(2);
			} else {
				adapter.loadMoreListener.searchResultAllLoadMoreClickListener(1);
			}
		}
	}

}
