/*
 * Click handler that dismisses the Dialog passed to its constructor, whatever view was clicked.
 */
package cn.v6.sixrooms.ui.IM;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final IMChatActivity activity;
    final Dialog dialog;

    DialogDismissListener(IMChatActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
