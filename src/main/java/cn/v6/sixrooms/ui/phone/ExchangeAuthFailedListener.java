/*
 * Reports failures of an auth code request on the exchange screen: each path reports the error,
 * may close the verify dialog, and ends by calling showLoadingScreen(false).
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

final class ExchangeAuthFailedListener implements AuthCodeEngine.OnRequestFailedListener {
    final MsgVerifyDialog dialog;
    final ExchangeBean6ToCoin6Activity activity;

    ExchangeAuthFailedListener(ExchangeBean6ToCoin6Activity activity, MsgVerifyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void handleErrorInfo(String code, String msg) {
        activity.context.handleErrorResult(code, msg, activity.context);
        // A "401" code keeps the dialog open, and any other code closes it. The isShowing check
        // skips dismissing a dialog that is already gone.
        if (!("401").equals(code)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        activity.showLoadingScreen(false);
    }

    @Override
    public final void error(int errorType) {
        activity.showErrorToast(errorType);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.showLoadingScreen(false);
    }
}
