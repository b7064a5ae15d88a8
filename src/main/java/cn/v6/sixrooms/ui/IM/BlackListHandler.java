/*
 * Handler that applies blacklist results to IMBlackListActivity. Every message hides the loading
 * view, and message 0 also removes data from the adapter, refreshes the empty view and calls
 * IMBlackListManager's minus().
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.manager.IM.IMBlackListManager;

import java.lang.ref.WeakReference;

final class BlackListHandler extends Handler {
    /**
     * The activity is held through a weak reference, so a queued message does not keep a finished
     * activity alive. Messages that arrive after it is collected are dropped.
     */
    final WeakReference<IMBlackListActivity> activityRef;

    BlackListHandler(IMBlackListActivity activity) {
        activityRef = new WeakReference<IMBlackListActivity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        IMBlackListActivity activity = activityRef.get();
        if (activity != null) {
            activity.loadVisible(View.GONE, null);
            // Any what value other than 0 only hides the loading view.
            if (msg.what == 0) {
                activity.blackListAdapter.removeData();
                activity.updateEmptyView();
                IMBlackListManager.getInstance().minus();
            }
        }
    }
}
