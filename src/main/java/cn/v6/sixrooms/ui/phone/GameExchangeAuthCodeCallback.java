package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine.OnRequestFailedListener;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

/**
 * Handles a failed verification code request made from the message dialog.
 */
final class GameExchangeAuthCodeCallback implements OnRequestFailedListener {
    final GameExchangeActivity activity;
    final MsgVerifyDialog dialog;
    
    GameExchangeAuthCodeCallback(GameExchangeActivity activity, MsgVerifyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void handleErrorInfo(String resultCode, String resultMsg) {
        // Shared error handling runs first, before deciding whether the dialog stays.
        activity.handleErrorResult(resultCode, resultMsg, activity);
        // On code "401" the dialog stays open; every other code closes it if it is still showing.
        if (!"401".equals(resultCode) && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.showLoadingScreen(false);
    }

    @Override
    public final void error(int resultCode) {
        // The toast is shown before the dialog closes.
        activity.showErrorToast(resultCode);
        // A network error always closes the dialog if it is still showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The loading screen is hidden in every failure path.
        activity.showLoadingScreen(false);
    }

}
