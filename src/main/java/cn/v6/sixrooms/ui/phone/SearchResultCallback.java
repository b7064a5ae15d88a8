/*
 * Applies search responses to SearchActivity. A result appends its users to the shared results
 * list and shows or hides the empty hint based on itemTotal. Errors show a toast and step pageNo
 * back after a failed later page. Every path hides the loading view and clears the searching flag
 * that SearchEditorActionListener sets, so a new search can start.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.SearchEngine;
import cn.v6.sixrooms.pojo.SearchResult;
import cn.v6.sixrooms.pojo.SearchResult.SearchResultUserInfo;

import java.util.List;

	/**
	 * 搜索结果回调
	 */
	final class SearchResultCallback implements SearchEngine.CallBack {
		final SearchActivity activity;
		SearchResultCallback(SearchActivity activity) {
			this.activity = activity;
		}

		@Override
		public void result(SearchResult result) {
			int page = result.getPage();
			int itemTotal = result.getItemTotal();
			result.getTotal_page_number();
			List<SearchResultUserInfo> data = result.getData();

			// When itemTotal is 0, the empty hint is shown and the list is left untouched.
			if (itemTotal == 0) {
				activity.emptyHint.setVisibility(View.VISIBLE);
			} else {
				if (activity.emptyHint.getVisibility() != View.GONE) {
					activity.emptyHint.setVisibility(View.GONE);
				}
				activity.results.addAll(data);
				activity.listAdapter.notifyDataSetChanged();
			}
			activity.loadingLayout.setVisibility(View.GONE);
			// Page 1 comes from the search action rather than a footer pull, so the footer is
			// completed only for later pages.
			if (page != 1) {
				activity.pullListView.onFooterRefreshComplete();
			}
			activity.searching = false;
		}

		@Override
		public void handleErrorInfo(String error, String flag) {
			activity.loadingLayout.setVisibility(View.GONE);
			activity.showToast(activity.getResources().getString(
					R.string.search_result_fail));
			// The error paths complete the footer whatever the page was.
			activity.pullListView.onFooterRefreshComplete();
			// A failed pull-up (pageNo > 1) asks for the same page again next time.
			if (activity.pageNo > 1) {
				activity.pageNo--;
			}
			activity.searching = false;
		}

		@Override
		public void error(int errorCode) {
			activity.loadingLayout.setVisibility(View.GONE);
			activity.showErrorToast(errorCode);
			activity.pullListView.onFooterRefreshComplete();
			// A failed pull-up (pageNo > 1) asks for the same page again next time.
			if (activity.pageNo > 1) {
				activity.pageNo--;
			}
			activity.searching = false;
		}

	}
