package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.GainRepertoryGiftEngine;

/**
 * Gift claim callback. Every branch except start checks isDestroyed first so nothing is shown on a
 * dead activity.
 */
final class GainRepertoryGiftCallback implements GainRepertoryGiftEngine.CallBack {
    final GainRepertoryGiftActivity activity;

    GainRepertoryGiftCallback(GainRepertoryGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void start() {
        activity.showLoading(View.VISIBLE, activity.getResources().getString(R.string.gain_loading));
    }

    @Override
    public final void result(String errorCode, String errorMessage) {
        if (!activity.isDestroyed) {
            activity.showLoading(View.GONE, "");
            activity.pendingDialog = activity.dialogUtils.createDiaglog(errorMessage);
            activity.pendingDialog.show();
        }
    }

    @Override
    public final void handleErrorInfo(String code, String msg) {
        if (!activity.isDestroyed) {
            activity.showLoading(View.GONE, "");
            // parseInt throws on a non-numeric code.
            switch (Integer.parseInt(code)) {
                case 206:
                    // The 206 confirm dialog is built once and then reused. Its positive action
                    // opens the shop.
                    if (activity.errorDialog == null) {
                        activity.errorDialog = activity.dialogUtils.createConfirmDialog(Integer.parseInt(code),
                                activity.getResources().getString(R.string.tip_show_tip_title),
                                activity.getResources().getString(R.string.is_buy_greencard_tip),
                                activity.getResources().getString(R.string.cancel),
                                activity.getResources().getString(R.string.buy_now),
                                new GiftShopDialogListener(this));
                    }
                    activity.errorDialog.show();
                    break;
                default:
                    activity.handleErrorResult(code, msg, activity);
                    break;
            }
        }
    }

    @Override
    public final void error(int errorType) {
        if (!activity.isDestroyed) {
            activity.showLoading(View.GONE, "");
            activity.showErrorToast(errorType);
        }
    }
}
