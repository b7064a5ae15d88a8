/*
 * Takes the guard purchase engine's result for FullScreenOpenGuardDialog. On success it notifies
 * the purchase listener and cancels the dialog; errors go to the dialog's activity.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.engine.PurchaseGuardEngine;

final class GuardPurchaseCallback implements PurchaseGuardEngine.CallBack {
    final FullScreenOpenGuardDialog dialog;

    GuardPurchaseCallback(FullScreenOpenGuardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void success() {
        if (dialog.purchaseListener != null) {
            dialog.purchaseListener.onPurchaseSuccess();
        }
        dialog.cancel();
        // 守护详情界面显示
        if (dialog.guardDetailDialog != null) {
            // If a guard detail dialog is also open, it is closed too, followed by the dialog's
            // afterGuardDetailDismiss step.
            dialog.guardDetailDialog.dismiss();//关闭守护详情界面
            dialog.afterGuardDetailDismiss();
        }
    }

    @Override
    public final void handleErrorInfo(String code, String message) {
        dialog.activity.handleErrorResult(code, message, dialog.activity);
    }

    @Override
    public final void error(int msgResID) {
        dialog.activity.showErrorToast(msgResID);
    }
}
