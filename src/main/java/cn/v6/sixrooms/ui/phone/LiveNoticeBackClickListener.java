/*
 * Finishes LiveNoticeActivity when the view this listener is attached to is clicked, acting as the
 * screen's back control.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class LiveNoticeBackClickListener implements View.OnClickListener {
    final LiveNoticeActivity activity;
    
    LiveNoticeBackClickListener(LiveNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
