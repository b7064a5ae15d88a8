/*
 * Receives LiveNoticeListEngine results for LiveNoticeActivity and keeps its paged users list in
 * step. Every callback first ends the refresh animation. A successful page is appended to the
 * shared users list, and page "1" clears it first. The empty view, adapter and pull-up ability are
 * then updated from the page and total count. On both failure paths a page above 1 is stepped back
 * before the error is reported.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.adapter.LiveNoticeUserAdapter;
import cn.v6.sixrooms.bean.LiveNoticeUsersBean;
import cn.v6.sixrooms.engine.LiveNoticeListEngine;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class LiveNoticeListCallBack implements LiveNoticeListEngine.CallBack {
    final LiveNoticeActivity activity;
    
    LiveNoticeListCallBack(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void result(LiveNoticeUsersBean bean) {
        LiveNoticeActivity.completeRefresh(activity);
        // Page "1" is a fresh load, so old entries are dropped and pull-up loading is enabled
        // again in case an earlier last page had turned it off.
        if ("1".equals(bean.getP())) {
            activity.users.clear();
            activity.refreshListView.isBanPullUpRefresh(false);
            LogUtils.e(LiveNoticeActivity.TAG, "clear");
        }
        activity.users.addAll(bean.getList());
        // With no users the empty view shows, and an existing adapter is notified so that a
        // cleared list also disappears from the screen.
        if (activity.users.size() == 0) {
            activity.emptyView.setVisibility(View.VISIBLE);
            if (null != activity.userAdapter) {
                activity.userAdapter.notifyDataSetChanged();
            }
        } else {
            activity.emptyView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getAllcount())) {
                LogUtils.e(LiveNoticeActivity.TAG, Math.ceil(Float.parseFloat(bean.getAllcount()) / 10) + "页");
            }
            // The page count is allcount divided by 10, rounded up. With allcount "25" that is
            // ceil(2.5) = 3, so receiving page "3" turns pull-up off. The toast is skipped when
            // that last page is also page "1".
            if (!TextUtils.isEmpty(bean.getP()) && !TextUtils.isEmpty(bean.getAllcount())
                    && Integer.parseInt(bean.getP()) == Math.ceil(Float.parseFloat(bean.getAllcount()) / 10)) {
                activity.refreshListView.isBanPullUpRefresh(true);
                if (!"1".equals(bean.getP())) {
                    ToastUtils.showToast("最后一页");
                }
            }
            // The adapter is created on the first non-empty result and wraps the same users list,
            // so later results only need notifyDataSetChanged.
            if (null == activity.userAdapter) {
                activity.userAdapter = new LiveNoticeUserAdapter(activity, activity.users);
                activity.userListView.setAdapter(activity.userAdapter);
                LogUtils.e(LiveNoticeActivity.TAG, "setAda");
            } else {
                LogUtils.e(LiveNoticeActivity.TAG, "notify");
                activity.userAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void handleErrorInfo(String code, String msg) {
        LiveNoticeActivity.completeRefresh(activity);
        // A failed pull-up (page > 1) asks for the same page again next time.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.handleErrorResult(code, msg, activity);
    }

    @Override
    public final void error(int flag) {
        LiveNoticeActivity.completeRefresh(activity);
        // A failed pull-up (page > 1) asks for the same page again next time.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.showErrorToast(flag);
    }
}
