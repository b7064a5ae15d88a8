/*
 * Applies a FollowListEngine page to FollowListFragment's followUsers list. Page "1" replaces the
 * list and re-enables pull-up, later pages append, and reaching totalpage disables pull-up. The
 * adapter is built on the first non-empty result and given a FollowListDateNotifyListener, so the
 * adapter can trigger a page-1 reload. Failures close the refresh indicator, step page back and
 * report through the activity.
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.adapter.FollowUserAdapter;
import cn.v6.sixrooms.bean.FollowUsersBean;
import cn.v6.sixrooms.engine.FollowListEngine.CallBack;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class FollowListEngineCallback implements CallBack {

	final FollowListFragment fragment;
	
	FollowListEngineCallback(FollowListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void result(FollowUsersBean followUsersBean) {
		fragment.onRefreshComplete();
		
		// Only the exact string "1" is treated as a fresh load.
		if ("1".equals(followUsersBean.getP())) {
            fragment.followUsers.clear();
            fragment.refreshListView.isBanPullUpRefresh(false);
            LogUtils.e(FollowListFragment.TAG, "clear");
        }
		
		fragment.followUsers.addAll(followUsersBean.getInfo());
		// An empty result still notifies an existing adapter, so earlier rows are cleared from
		// view.
		if (fragment.followUsers.size() == 0) {
			fragment.emptyTextView.setVisibility(View.VISIBLE);
			if (fragment.followUserAdapter != null) {
				fragment.followUserAdapter.notifyDataSetChanged();
			}
		} else {
			fragment.emptyTextView.setVisibility(View.GONE);
			// For example, p "4" with totalpage "4" disables pull-up and toasts a last-page
			// notice, while p "1" with totalpage "1" disables it without the toast. parseInt
			// throws on non-numeric text.
			if (!TextUtils.isEmpty(followUsersBean.getP())
					&& !TextUtils.isEmpty(followUsersBean.getTotalpage())
					&& Integer.parseInt(followUsersBean.getP()) == Integer
							.parseInt(followUsersBean.getTotalpage())) {

				fragment.refreshListView.isBanPullUpRefresh(true);
				if (!"1".equals(followUsersBean.getP())) {
					ToastUtils.showToast("最后一页");
				}

			}
			if (fragment.followUserAdapter == null) {
				fragment.followUserAdapter = new FollowUserAdapter(fragment.activity, fragment.followUsers, fragment.type);
				fragment.listView.setAdapter(fragment.followUserAdapter);
				fragment.followUserAdapter
						.setDateNotifyListener(new FollowListDateNotifyListener(this));
				LogUtils.e(FollowListFragment.TAG, "setAda");
			} else {
				LogUtils.e(FollowListFragment.TAG, "notify");
				fragment.followUserAdapter.notifyDataSetChanged();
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
