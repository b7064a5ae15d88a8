/*
 * Receives live-list results from AllLiveEngine and hands them to the owning AllLivePresenter's
 * view. The boolean setViewAtLast variant writes presenter.firstPage instead of calling the view.
 * putLocalData stores a bean per orientation in the shared LocalLiveCache.liveMap.
 */
package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;
import cn.v6.sixrooms.bean.LocalLiveBean;
import cn.v6.sixrooms.engine.AllLiveEngine;

import java.util.ArrayList;
import java.util.List;

final class AllLiveCallback implements AllLiveEngine.OnLiveInfoCallBack {

	final AllLivePresenter presenter;

	AllLiveCallback(AllLivePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void success(List<LiveItemBean> datas,
			List<LiveItemBean> mReBodyDatas, String totalpage,
			ArrayList<LiveTypeBean> channelList) {
		// Checked on each call, so any result that arrives while viewable is null is dropped.
		if (presenter.viewable != null) {
			presenter.viewable.updateSuccsessUI(datas, mReBodyDatas, totalpage,
					channelList);
		}
	}

	@Override
	public final void failed(int what) {
		if (presenter.viewable != null) {
			presenter.viewable.failed(1017);
		}
	}

	@Override
	public final void handlerResultInfo(String result, String msg) {
		if (presenter.viewable != null) {
			presenter.viewable.handlerResultInfo(result, msg);
		}
	}

	@Override
	public final void setViewAtLast() {
		if (presenter.viewable != null) {
			presenter.viewable.setViewAtLast();
		}
	}

	@Override
	public final void setViewAtLast(boolean hasNext) {
		// Only presenter state changes here, so no null check on the view is needed.
		presenter.firstPage = hasNext;
	}

	@Override
	public final void putLocalData(String orientation, LocalLiveBean localLiveBean) {
		// Keyed by orientation, so a second call with the same orientation replaces the earlier
		// bean.
		LocalLiveCache.liveMap.put(orientation, localLiveBean);
	}
}
