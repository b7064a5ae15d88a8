/*
 * Calls showLoadingScreen(false) whenever the dialog it is set on is dismissed, whatever closed
 * it, including a dismiss from an error path.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.DialogInterface;

final class ExchangeDismissListener implements DialogInterface.OnDismissListener {
    final ExchangeBean6ToCoin6Activity activity;

    ExchangeDismissListener(ExchangeBean6ToCoin6Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.showLoadingScreen(false);
    }
}
