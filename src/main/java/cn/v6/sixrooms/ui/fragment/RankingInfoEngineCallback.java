package cn.v6.sixrooms.ui.fragment;

import android.util.SparseArray;

import cn.v6.sixrooms.adapter.RankingAdapter;
import cn.v6.sixrooms.bean.RankingBean;
import cn.v6.sixrooms.engine.RankingEngine;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * 榜单详情回调：保存全部榜单数据，再显示当前榜单的当前分段
 */
final class RankingInfoEngineCallback implements RankingEngine.CallBack {
	final RankingInfoFragment fragment;

	RankingInfoEngineCallback(RankingInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void rankingLiveList(SparseArray<SparseArray<ArrayList<RankingBean>>> groupList) {
		// A late reply after detach is ignored.
		if (fragment.getActivity() == null) {
			return;
		}
		// The whole group list is kept so a tab switch can redraw through updateList without a new
		// request.
		fragment.rankingData = groupList;
		if (fragment.adapter == null) {
			fragment.adapter = new RankingAdapter(fragment.getActivity());
			// The title is set only when the adapter is first created.
			fragment.adapter.setTitle(fragment.selectedTab);
			fragment.listView.setAdapter(fragment.adapter);
		}
		fragment.updateList();
		fragment.showListView();
	}

	@Override
	public final void handleErrorInfo(String resultCode, String message) {
		if (fragment.getActivity() == null) {
			return;
		}
		// The list is shown on every outcome so the loading state ends.
		fragment.showListView();
		((BaseFragmentActivity) fragment.getActivity()).handleErrorResult(resultCode, message, fragment.getActivity());
	}

	@Override
	public final void error(int resultErrorCode) {
		if (fragment.getActivity() == null) {
			return;
		}
		fragment.showListView();
		((BaseFragmentActivity) fragment.getActivity()).showErrorToast(resultErrorCode);
	}
}
