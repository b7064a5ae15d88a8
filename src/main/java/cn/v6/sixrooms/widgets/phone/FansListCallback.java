/*
 * Fills the fans page's shared list from engine results according to the page's loadType, then
 * refreshes the adapter and shows or hides the empty view. The three-list overload handles types
 * 22, 23 and 24, and the two-list overload handles 21 and 25. Errors end the refresh state and are
 * reported through the page's activity.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

import cn.v6.sixrooms.bean.FansBean;
import cn.v6.sixrooms.engine.FansListEngine;

import java.util.List;

final class FansListCallback implements FansListEngine.CallBack {
    final FansPage page;

    FansListCallback(FansPage page) {
        this.page = page;
    }

    @Override
    public final void fansList(List<FansBean> fanBeans, List<FansBean> followFanBeans, List<FansBean> guardFanBean) {
        // 按当前列表类型填充数据
        if (page.loadType == 22) {
            page.fansBeans.clear();
            page.fansBeans.addAll(fanBeans);
            page.adapter.notifyDataSetChanged();
        } else if (page.loadType == 23) {
            page.fansBeans.clear();
            page.fansBeans.addAll(followFanBeans);
            page.adapter.notifyDataSetChanged();
        } else if (page.loadType == 24) {
            page.fansBeans.clear();
            page.fansBeans.addAll(guardFanBean);
            page.adapter.notifyDataSetChanged();
        }
        // This runs for every loadType; with a type matching no branch above, the list keeps its
        // old content and that content decides the empty view.
        if (page.fansBeans.size() == 0) {
            page.emptyView.setVisibility(View.VISIBLE);
        } else {
            page.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void fansList(List<FansBean> fanBeans, List<FansBean> guardFanBeans) {
        // The list is cleared before the type check, so a loadType other than 21 or 25 leaves it
        // empty and shows the empty view.
        page.fansBeans.clear();
        if (page.loadType == 21) {
            page.fansBeans.addAll(fanBeans);
        } else if (page.loadType == 25) {
            page.fansBeans.addAll(guardFanBeans);
        }
        page.adapter.notifyDataSetChanged();
        if (page.fansBeans.size() == 0) {
            page.emptyView.setVisibility(View.VISIBLE);
        } else {
            page.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void error(int i) {
        page.hideRefreshFailure();
        page.activity.showErrorToast(i);
    }

    @Override
    public final void handleErrorInfo(String code, String message) {
        page.hideRefreshFailure();
        // A server error shows the empty view whatever the list still holds.
        page.emptyView.setVisibility(View.VISIBLE);
        if (page.activity != null) {
            page.activity.handleErrorResult(code, message, page.activity);
        }
    }
}
