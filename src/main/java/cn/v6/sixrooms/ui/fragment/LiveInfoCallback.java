/*
 * Receives the live-info result for the attention fragment and rebuilds its list, living entries
 * first and history second, then updates the header, list view, adapter and refresh state. Failure
 * and error-result callbacks stop the loading and refresh indicators and hand the problem to the
 * hosting activity, which is cast to BaseFragmentActivity. Every handler does nothing once the
 * fragment is no longer added, so a response that arrives after detach touches no views.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;
import cn.v6.sixrooms.bean.LocalLiveBean;
import cn.v6.sixrooms.engine.AllLiveEngine;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

final class LiveInfoCallback implements AllLiveEngine.OnLiveInfoCallBack {
    private final MyAttentionFragment fragment;

    LiveInfoCallback(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(List<LiveItemBean> livingList,
                              List<LiveItemBean> histroyList, String webKey,
                              ArrayList<LiveTypeBean> liveTypeLists) {
        if (fragment.isAdded()) {
            fragment.liveItems.clear();

            boolean hasLivingList = false;
            // A living list with an odd size gets one blank LiveItemBean appended so that the
            // count is even: 5 items become 6. This changes the list the caller passed in.
            if (livingList != null && livingList.size() != 0) {
                if (livingList.size() % 2 != 0) {
                    livingList.add(new LiveItemBean());
                }
                hasLivingList = true;
                fragment.liveItems.addAll(livingList);
            }

            // 更新数据
            if (histroyList != null && histroyList.size() != 0) {
                // Marks the first history item as the one that shows a header. cachedLiveItems
                // keeps a reference to this same list.
                histroyList.get(0).isShowHeader = true;
                fragment.cachedLiveItems = histroyList;
                fragment.liveItems.addAll(histroyList);
            }

            // hasLivingList stays false when livingList was null or empty.
            fragment.updateHeaderVisibility(hasLivingList);
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.adapter.notifyDataSetChanged();

            MyAttentionFragment.hideLoadingLayout(fragment);
            fragment.pullRefreshListView.onRefreshComplete();
        }
    }

    // 开播接口失败
    @Override
    public final void failed(int failedType) {
        if (fragment.isAdded()) {
            MyAttentionFragment.hideLoadingLayout(fragment);
            fragment.pullRefreshListView.onRefreshComplete();
            ((BaseFragmentActivity) fragment.activity).showErrorToast(failedType);
        }
    }

    // 错误信息
    @Override
    public final void handlerResultInfo(String errorCode, String errorMsg) {
        if (fragment.isAdded()) {
            MyAttentionFragment.hideLoadingLayout(fragment);
            fragment.pullRefreshListView.onRefreshComplete();
            ((BaseFragmentActivity) fragment.activity).handleErrorResult(errorCode, errorMsg, fragment.activity);
        }
    }

    @Override
    public final void setViewAtLast() {}

    @Override
    public final void setViewAtLast(boolean isChecked) {}

    @Override
    public final void putLocalData(String path, LocalLiveBean cateBean) {}
}
