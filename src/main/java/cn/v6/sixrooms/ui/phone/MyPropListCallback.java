/*
 * Callback for PropListEngine that hides the loading view on every path. On errors it reports
 * through a toast or a server message; on a result it shows or hides emptyView and hands the list
 * to propAdapter.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.bean.PropBean;
import cn.v6.sixrooms.engine.PropListEngine;

import java.util.List;

final class MyPropListCallback implements
        PropListEngine.CallBack {
	final MyPropActivity myPropActivity;

	MyPropListCallback(MyPropActivity mypropactivity) {
		myPropActivity = mypropactivity;
	}

	public final void error(int event) {
		myPropActivity.setLoadingVisibility(8, "");
		myPropActivity.showErrorToast(event);
	}

	public final void handleErrorInfo(String code, String errInfo) {
		myPropActivity.setLoadingVisibility(8, "");
        myPropActivity.showServerError(code, errInfo);
	}

	public final void result(List<PropBean> data) {
		myPropActivity.setLoadingVisibility(8, "");
		// An empty list shows emptyView, but it is still passed to the adapter below, like a
		// non-empty one.
		if (data.size() == 0) {
			myPropActivity.emptyView.setVisibility(View.VISIBLE);
		} else {
			myPropActivity.emptyView.setVisibility(View.GONE);
		}
		myPropActivity.propAdapter.setDataChanged(data);
	}
}
