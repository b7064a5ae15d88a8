package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.SearchEngine;
import cn.v6.sixrooms.pojo.SearchResult;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

/**
 * 搜索结果回调：结果追加到列表，每种结局都释放 searching，以便再次搜索
 */
final class SearchEngineCallback implements SearchEngine.CallBack {
	final SearchFragment fragment;

	SearchEngineCallback(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void result(SearchResult result) {
		// The view may be gone (onDestroyView nulls the list) when a late reply arrives.
		if (fragment.resultList == null) {
			fragment.searching = false;
			return;
		}
		if (result.getItemTotal() == 0) {
			fragment.tipView.setVisibility(View.VISIBLE);
		} else {
			fragment.tipView.setVisibility(View.GONE);
			fragment.resultList.addAll(result.getData());
			fragment.adapter.notifyDataSetChanged();
		}
		fragment.loadingLayout.setVisibility(View.GONE);
		if (result.getPage() != 1) {
			fragment.footerListView.onFooterRefreshComplete();
		}
		fragment.searching = false;
	}

	@Override
	public final void handleErrorInfo(String flag, String content) {
		fragment.loadingLayout.setVisibility(View.GONE);
		fragment.footerListView.onFooterRefreshComplete();
		// A failed pull-up (page > 1) asks for the same page again next time.
		if (fragment.page > 1) {
			fragment.page--;
		}
		fragment.searching = false;
		if (fragment.getActivity() != null) {
			((BaseFragmentActivity) fragment.getActivity()).showToast(fragment.getResources().getString(R.string.search_result_fail));
		}
	}

	@Override
	public final void error(int errorCode) {
		fragment.loadingLayout.setVisibility(View.GONE);
		fragment.footerListView.onFooterRefreshComplete();
		// A failed pull-up (page > 1) asks for the same page again next time.
		if (fragment.page > 1) {
			fragment.page--;
		}
		fragment.searching = false;
		if (fragment.getActivity() != null) {
			((BaseFragmentActivity) fragment.getActivity()).showErrorToast(errorCode);
		}
	}
}
