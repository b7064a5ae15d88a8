package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.CustomizeListView;

/**
 * 上拉加载下一页；页码先加一，沿用本次搜索的关键字、类型与凭证
 */
final class SearchFooterRefreshListener implements CustomizeListView.OnFooterRefreshListener {
	final SearchFragment fragment;

	SearchFooterRefreshListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFooterRefresh(CustomizeListView view) {
		// The page is bumped before the request. From page 1 this asks for "2", sent as a string.
		fragment.page++;
		fragment.searchEngine.getUserList(fragment.keyword, Integer.toString(fragment.page), fragment.searchType,
				fragment.encPassStr, fragment.uid);
	}
}
