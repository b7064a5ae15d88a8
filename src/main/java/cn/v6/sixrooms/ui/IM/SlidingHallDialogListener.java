/*
 * Dialog listener that opens HallActivity from the given Activity when the user confirms;
 * cancelling does nothing.
 */
package cn.v6.sixrooms.ui.IM;

import android.app.Activity;
import android.content.Intent;

import cn.v6.sixrooms.ui.phone.HallActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class SlidingHallDialogListener implements DialogListener {
    final IMSlidingActivity slidingActivity;
    final Activity context;

    SlidingHallDialogListener(IMSlidingActivity slidingActivity, Activity context) {
        this.slidingActivity = slidingActivity;
        this.context = context;
    }

    @Override
    public final void positive(int id) {
        // The calling Activity is not finished, so it stays in the back stack under the hall
        // screen.
        this.context.startActivity(new Intent(this.context, HallActivity.class));
    }

    @Override
    public final void negative(int id) {
    }
}
