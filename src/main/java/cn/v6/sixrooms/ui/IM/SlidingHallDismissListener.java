/*
 * Opens HallActivity from the given Activity whenever the dialog is dismissed, whichever way it
 * was closed.
 */
package cn.v6.sixrooms.ui.IM;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.Intent;

import cn.v6.sixrooms.ui.phone.HallActivity;

final class SlidingHallDismissListener implements OnDismissListener {
    final IMSlidingActivity slidingActivity;
    final Activity context;

    SlidingHallDismissListener(IMSlidingActivity slidingActivity, Activity context) {
        this.slidingActivity = slidingActivity;
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The calling Activity is not finished here, so it stays in the back stack under the hall
        // screen.
        this.context.startActivity(new Intent(this.context, HallActivity.class));
    }
}
