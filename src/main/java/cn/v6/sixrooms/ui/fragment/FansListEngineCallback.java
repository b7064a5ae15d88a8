/*
 * Applies a MineFansListEngine page to FansListFragment. Page "1" replaces the list and re-enables
 * pull-up; later pages append. When the returned page equals the total, pull-up is disabled. The
 * adapter is created on the first non-empty result, and the "angel" type gets GuardsOfFansAdapter.
 * Failures close the refresh indicator, step page back and report through the activity.
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.adapter.FansAdapter;
import cn.v6.sixrooms.adapter.GuardsOfFansAdapter;
import cn.v6.sixrooms.bean.MineFansesBean;
import cn.v6.sixrooms.engine.MineFansListEngine;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class FansListEngineCallback implements MineFansListEngine.CallBack {
	final FansListFragment fragment;
	FansListEngineCallback(FansListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void result(MineFansesBean fansesBean) {
		fragment.onRefreshComplete();
		
		// Page numbers arrive as strings, so only the exact text "1" counts as a fresh load.
		if ("1".equals(fansesBean.getP())) {
            fragment.fansList.clear();
            fragment.refreshListView.isBanPullUpRefresh(false);
            LogUtils.e(FansListFragment.tag, "clear");
        }
		
		fragment.fansList.addAll(fansesBean.getInfo());
		// An empty list still notifies an existing adapter, so stale rows disappear.
		if (fragment.fansList.size() == 0) {
			fragment.emptyText.setVisibility(View.VISIBLE);
			if (fragment.adapter != null) {
				fragment.adapter.notifyDataSetChanged();
			}
		} else {
			fragment.emptyText.setVisibility(View.GONE);
			// For example, p "3" with totalpage "3" bans pull-up and toasts a last-page notice,
			// while p "1" with totalpage "1" bans it silently. parseInt throws if either value is
			// not numeric.
			if (!TextUtils.isEmpty(fansesBean.getP())
					&& !TextUtils.isEmpty(fansesBean.getTotalpage())
					&& Integer.parseInt(fansesBean.getP()) == Integer
							.parseInt(fansesBean.getTotalpage())) {

				fragment.refreshListView.isBanPullUpRefresh(true);
				if (!"1".equals(fansesBean.getP())) {
					ToastUtils.showToast("最后一页");
				}

			}

			if (fragment.adapter == null) {
				if ("angel".equals(fragment.fansType)) {
					fragment.adapter = new GuardsOfFansAdapter(fragment.activity, fragment.fansList);
				} else {
					fragment.adapter = new FansAdapter(fragment.activity, fragment.fansList);
				}
				fragment.listView.setAdapter(fragment.adapter);
				LogUtils.e(FansListFragment.tag, "setAda");
			} else {
				LogUtils.e(FansListFragment.tag, "notify");
				fragment.adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public final void handleErrorInfo(String errorType, String errorMessage) {
		fragment.onRefreshComplete();
		// A failed pull-up (page > 1) asks for the same page again next time.
		if (fragment.page > 1) {
			fragment.page--;
		}
		fragment.activity.handleErrorResult(errorType, errorMessage, fragment.activity);
	}

	@Override
	public final void error(int errorCode) {
		fragment.onRefreshComplete();
		// A failed pull-up (page > 1) asks for the same page again next time.
		if (fragment.page > 1) {
			fragment.page--;
		}
		fragment.activity.showErrorToast(errorCode);
	}
}
