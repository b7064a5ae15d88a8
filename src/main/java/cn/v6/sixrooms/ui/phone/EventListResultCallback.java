/*
 * Receives event list results. A successful activity list replaces the list and builds a new
 * adapter for it. Errors go to the activity's own handlers. All three of these outcomes hide
 * contentLayout.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.adapter.EventListAdapter;
import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.engine.EventListEngine.CallBack;

import java.util.List;

final class EventListResultCallback implements CallBack {
	final EventListActivity activity;
	
	EventListResultCallback(EventListActivity event) {
		activity = event;
	}
	
	@Override
	public final void resultActivity(List<EventBean> events2) {
		// The returned list is stored by reference, and the adapter is rebuilt for each result.
		activity.events = events2;
		activity.eventListAdapter = new EventListAdapter(activity, activity.events);
		activity.listView.setAdapter(activity.eventListAdapter);
		activity.contentLayout.setVisibility(View.GONE);
	}

	/**
	 * Live results are ignored, and the list is left unchanged.
	 */
	@Override
	public final void resultLive(List<EventBean> events2) {
	}
	
	@Override
	public final void handleErrorInfo(String sign, String msg) {
		activity.contentLayout.setVisibility(View.GONE);
		activity.handleErrorResult(sign, msg, activity);
	}

	@Override
	public final void error(int requestCode) {
		activity.contentLayout.setVisibility(View.GONE);
		activity.showErrorToast(requestCode);
	}
}
