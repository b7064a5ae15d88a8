/*
 * Shows the result of a gift list request: loading is hidden, a pending message dialog may open,
 * and the adapter gets the new list. Errors hide loading and report.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.bean.RepertoryGiftListBean;
import cn.v6.sixrooms.engine.RepertoryGiftListEngine;

import java.util.List;

/**
 * Gift list result. When listLoaded is set and the activity is not destroyed, it first shows the message kept from the last claim.
 */
final class RepertoryGiftListCallback implements RepertoryGiftListEngine.CallBack {
    final GainRepertoryGiftActivity activity;

    RepertoryGiftListCallback(GainRepertoryGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void resultGiftList(List<RepertoryGiftListBean> repertoryGiftListBeans) {
        activity.showLoading(View.GONE, "");
        if (activity.listLoaded && !activity.isDestroyed) {
            activity.showLoading(View.GONE, "");
            // The dialog is kept in pendingDialog on the activity, and the adapter is updated
            // after the dialog opens.
            activity.pendingDialog = activity.dialogUtils.createDiaglog(activity.text);
            activity.pendingDialog.show();
        }
        // The adapter is updated on every success, whether or not a dialog was shown.
        activity.giftAdapter.setDataChanged(repertoryGiftListBeans);
    }

    @Override
    public final void handleErrorInfo(String code, String msg) {
        if (!activity.isDestroyed) {
            activity.showLoading(View.GONE, "");
            activity.handleErrorResult(code, msg, activity);
        }
    }

    @Override
    public final void error(int errorType) {
        // Unlike handleErrorInfo, this path does not check isDestroyed.
        activity.showLoading(View.GONE, "");
        activity.showErrorToast(errorType);
    }
}
