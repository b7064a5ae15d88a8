/*
 * Handler that acts only on what=1 by building the view and then loading props; any other message
 * code is ignored.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

final class MyPropMessageHandler extends Handler {
    final MyPropActivity myPropActivity;

	MyPropMessageHandler(MyPropActivity mypropactivity) {
		myPropActivity = mypropactivity;
	}

	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
		    // initView runs before refreshProps, so the view is set up before the reload starts.
		    myPropActivity.initView();
		    myPropActivity.refreshProps();
			return;
		}
	}
}
