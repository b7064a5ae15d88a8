/*
 * Drives a claim on the gift screen. start shows the gain_loading text. A result sets listLoaded,
 * keeps the message in activity.text and requests the gift list. Errors hide loading and report.
 * RepertoryGiftListCallback later reads listLoaded and text to show that message.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.GainMobileStarsEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GainMobileStarsCallback implements GainMobileStarsEngine.CallBack {
    final GainRepertoryGiftActivity activity;

    GainMobileStarsCallback(GainRepertoryGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void start() {
        activity.showLoading(View.VISIBLE, activity.getResources().getString(R.string.gain_loading));
    }

    @Override
    public final void result(String errorCode, String message) {
        // Each callback checks isDestroyed, so no view is touched once the activity is gone.
        if (!activity.isDestroyed) {
            activity.listLoaded = true;
            activity.text = message;
            // Loading is not hidden on this path.
            activity.repertoryGiftEngine.getGiftList(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
        }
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
        if (!activity.isDestroyed) {
            activity.showLoading(View.GONE, "");
            activity.showErrorToast(errorType);
        }
    }

}
