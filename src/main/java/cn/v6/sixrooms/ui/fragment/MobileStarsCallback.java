/*
 * Drives a gain-mobile-stars request from the live hall. start shows a loading dialog, and every
 * outcome dismisses it before showing a message dialog, an error report or a toast. Only start
 * sets the dialog, so it must run first.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.GainMobileStarsEngine;
import cn.v6.sixrooms.ui.phone.HallActivity;

final class MobileStarsCallback implements GainMobileStarsEngine.CallBack {
    MobileStarsCallback(LiveHallFragment fragment) {
        liveHallFragment = fragment;
    }
    
    @Override
    public final void start() {
        loadingDialog = new ProgressDialog(liveHallFragment.activity);
        View view = View.inflate(liveHallFragment.activity, R.layout.phone_custom_progressbar, null);
        ((TextView) view.findViewById(R.id.tv_loadingHint)).setText(liveHallFragment.getString(R.string.gain_loading));
        loadingDialog.show();
        // The view is set after show() because ProgressDialog installs its own content when first
        // created, which would replace a view set earlier.
        loadingDialog.setContentView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public final void result(String code, String message) {
        loadingDialog.dismiss();
        ((HallActivity) liveHallFragment.activity).dialogUtils.createDiaglog(message).show();
        // Any result code hides the layout with View.GONE.
        liveHallFragment.mobileStarLayout.setVisibility(8);
    }

    @Override
    public final void handleErrorInfo(String errorCode, String errorMessage) {
        loadingDialog.dismiss();
        HallActivity hallActivity = (HallActivity) liveHallFragment.activity;
        // Only error code "403" also hides the layout; every error goes to the activity's handler.
        if ("403".equals(errorCode))
            liveHallFragment.mobileStarLayout.setVisibility(8);
        hallActivity.handleErrorResult(errorCode, errorMessage, hallActivity);
    }

    @Override
    public final void error(int i) {
        loadingDialog.dismiss();
        ((HallActivity) liveHallFragment.activity).showToast(liveHallFragment.getString(R.string.msg_tip_getExPresent_fail));
    }

    private ProgressDialog loadingDialog;
    final LiveHallFragment liveHallFragment;
}
