/*
 * Closes the fans screen on click by calling finish on the activity.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class FansFinishClickListener implements View.OnClickListener {
    final FansActivity activity;

    FansFinishClickListener(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
