/*
 * Callback for a prop action from PropActionEngine that drives the activity's loading view. start
 * shows it with one of two strings, and every end path hides it again, reporting errors as a toast
 * or a server message.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.PropActionEngine;

final class MyPropActionCallback implements
		PropActionEngine.CallBack {
	final MyPropActivity myPropActivity;

	MyPropActionCallback(MyPropActivity mypropactivity) {
		myPropActivity = mypropactivity;
	}

	public final void error(int event) {
		// 8 is View.GONE; each end path hides the loading view and passes empty text.
		myPropActivity.setLoadingVisibility(8, "");
		myPropActivity.showErrorToast(event);
	}

	public final void handleErrorInfo(String code, String info) {
		myPropActivity.setLoadingVisibility(8, "");
		myPropActivity.showServerError(code, info);
	}

	public final void result(boolean success) {
		myPropActivity.setLoadingVisibility(8, "");
		// A failed result only hides the loading view; the prop list is reloaded only on success.
		if (success) {
			myPropActivity.refreshProps();
		}
	}

	public final void start(boolean loading) {
		// 0 is View.VISIBLE; the flag only picks which string resource is shown.
		if (loading) {
			myPropActivity.setLoadingVisibility(0, myPropActivity.getResources()
					.getString(R.string.usePropLoadingView));
		} else
			myPropActivity.setLoadingVisibility(0,
					myPropActivity.getResources().getString(R.string.useProping));
	}
}
