/*
 * Receives the result of a live-list request for an attention fragment and applies it to that
 * fragment's adapter, header and pull-to-refresh widget. Each callback first checks isAdded, so a
 * result that arrives after the fragment has left its activity is dropped. On success, a null or
 * empty primary list falls back to the follow list and puts the header into its no-live state.
 * Failures only end the refresh and report the error through the hosting BaseFragmentActivity.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;
import cn.v6.sixrooms.bean.LocalLiveBean;
import cn.v6.sixrooms.engine.AllLiveEngine.OnLiveInfoCallBack;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

final class AttentionFragmentLiveInfoCallBack implements OnLiveInfoCallBack {
	final AttentionFragment fragment;
	
	AttentionFragmentLiveInfoCallBack(AttentionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void success(List<LiveItemBean> liveItemBeans,
			List<LiveItemBean> followLiveItemBeans, String followmsg,
			ArrayList<LiveTypeBean> tagliss) {
		// Fragment.isAdded is false once the fragment is detached, and getActivity or the views
		// may then be unusable, so late results are ignored.
		if (!fragment.isAdded())
			return;
		boolean noLive = true;
		// Example: a null or empty liveItemBeans sets noLive to true and the adapter shows
		// followLiveItemBeans instead; a list of 3 items sets noLive to false and shows those 3.
		if (null != liveItemBeans && liveItemBeans.size() != 0) {
			noLive = false;
		} else {
			noLive = true;
			liveItemBeans = followLiveItemBeans;
		}
		AttentionFragment.updateHeaderView(fragment, noLive);
		fragment.adapter.setmLiveItemBeans(liveItemBeans);
		fragment.adapter.notifyDataSetChanged();
		// The refresh is ended on every path: here after success and in both failure callbacks
		// below.
		fragment.pullRefreshWidget.onRefreshComplete();
	}
	
	@Override
	public final void failed(int failMsg) {
		if (!fragment.isAdded())
			return;
		// The cast requires the fragment to be hosted by a BaseFragmentActivity; any other host
		// throws ClassCastException.
		fragment.pullRefreshWidget.onRefreshComplete();
		((BaseFragmentActivity) fragment.getActivity()).showErrorToast(failMsg);
	}

	@Override
	public final void handlerResultInfo(String code, String message) {
		if (!fragment.isAdded())
			return;
		fragment.pullRefreshWidget.onRefreshComplete();
		((BaseFragmentActivity) fragment.getActivity()).handleErrorResult(code,message, fragment.getActivity());
	}

	/**
	 * The remaining callbacks do nothing for this fragment.
	 */
	@Override
	public final void setViewAtLast() {}

	@Override
	public final void setViewAtLast(boolean whetherTopRefresh) {}

	@Override
	public final void putLocalData(String tag, LocalLiveBean localBean) {}
}
