/*
 * Bridges presenter results to the live-hall pager fragment by posting one task per event to the
 * fragment's handler, so view work runs on that handler's thread. Success, failure and error
 * results are dropped once the fragment is no longer added. A success is also dropped unless its
 * type still equals the fragment's currType, which discards responses for a type that is no longer
 * current. Refresh and last-page events are posted without any check. The tasks get this callback
 * and reach the fragment through its package-visible field.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;
import cn.v6.sixrooms.presenter.AllLivePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:直播大厅数据回调
 */
final class LiveHallViewCallback implements AllLivePresenter.AllLiveViewable{
    final BaseLiveHallPagerFragment fragment;

    LiveHallViewCallback(BaseLiveHallPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateSuccsessUI(final List<LiveItemBean> allLiveDatas, final List<LiveItemBean> recLiveDatas,
            final String currType, final ArrayList<LiveTypeBean> liveTypeList) {
        if (fragment.isAdded() && fragment.currType.equals(currType)) {
            fragment.handler.post(new LiveHallSuccessTask(this, allLiveDatas, currType, liveTypeList));
        }
    }

    @Override
    public void failed(final int loadTypeFlag) {
        if (fragment.isAdded()) {
            fragment.handler.post(new LiveHallFailedTask(this, loadTypeFlag));
        }

    }

    @Override
    public void handlerResultInfo(final String ecode, final String emsg) {
        if (fragment.isAdded()) {
            fragment.handler.post(new ErrorResultRunnable(this, ecode, emsg));
        }
    }

    @Override
    public void setViewOnRefresh() {
        fragment.handler.post(new PullRefreshRunner(this));
    }

    @Override
    public void setViewAtLast() {
        fragment.handler.post(new LastPageRunnable(this));
    }
}
