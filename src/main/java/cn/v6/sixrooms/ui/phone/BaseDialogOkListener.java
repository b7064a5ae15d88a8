/*
 * Forwards a press on any dialog button to the owning BaseActivity's dialogConfermOK, whichever
 * button was pressed.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.DialogInterface;

final class BaseDialogOkListener implements android.content.DialogInterface.OnClickListener {

    final BaseActivity activity;

    BaseDialogOkListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        activity.dialogConfermOK();
    }
}
