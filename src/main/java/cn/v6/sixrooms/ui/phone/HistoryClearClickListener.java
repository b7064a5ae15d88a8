/*
 * On click, shows a confirm dialog warning that all history records will be cleared.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class HistoryClearClickListener implements View.OnClickListener {
    final HistoryActivity activity;
    
    HistoryClearClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is built once and cached on the activity, with HistoryClearDialogListener
        // doing the clearing; later clicks reuse it.
        if (null == this.activity.dialog) {
            DialogUtils util = new DialogUtils(this.activity);

            this.activity.dialog = util.createConfirmDialog(1, "此操作将清空所有历史记录",
                    new HistoryClearDialogListener(this));
        }

        // Avoids calling show again while the dialog is already on screen.
        if (!activity.dialog.isShowing()) {
            this.activity.dialog.show();
        }
    }
}
