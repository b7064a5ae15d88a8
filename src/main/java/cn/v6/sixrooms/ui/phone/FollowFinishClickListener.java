/*
 * Closes the follow screen on click by calling finish on the activity.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class FollowFinishClickListener implements View.OnClickListener {
    final FollowActivity activity;

    FollowFinishClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
