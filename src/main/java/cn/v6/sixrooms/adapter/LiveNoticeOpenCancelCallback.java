/*
 * Receives the result of the notification request. Every outcome dismisses the adapter's progress
 * dialog, and only success also removes the row at the adapter's selectedPosition and refreshes
 * the list.
 */
package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.engine.NotificationEngine;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class LiveNoticeOpenCancelCallback implements NotificationEngine.OpenOrCancel {
    final LiveNoticeUserAdapter adapter;

    LiveNoticeOpenCancelCallback(LiveNoticeUserAdapter liveNoticeUserAdapter) {
        this.adapter = liveNoticeUserAdapter;
    }

    @Override
    public final void success() {
        LiveNoticeUserAdapter.dismissProgressDialog(this.adapter);
        LogUtils.e(LiveNoticeUserAdapter.TAG, "第" + this.adapter.selectedPosition + "个");
        // selectedPosition is the index LiveNoticeUserClickListener stored on the click that led
        // here; remove(int) drops that element.
        this.adapter.users.remove(this.adapter.selectedPosition);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void handleErrorInfo(String retype, String retinfo) {
        LiveNoticeUserAdapter.dismissProgressDialog(this.adapter);
    }

    @Override
    public final void error(int error) {
        LiveNoticeUserAdapter.dismissProgressDialog(this.adapter);
    }
}
