/*
 * Dialog listener for HallActivity whose confirm button finishes the activity; the cancel button
 * and the request code are ignored.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class FinishDialogListener implements DialogListener {
    private final HallActivity hallActivity;

    FinishDialogListener(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void positive(int requestCodeIn) {
        this.hallActivity.finish();
    }

    public void negative(int requestCodeIn) {
    }
}
