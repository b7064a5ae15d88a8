package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine;
import cn.v6.sixrooms.widgets.phone.MsgVerifyDialog;

/**
 * The dialog is shown only after a code arrives. Failures do nothing, so no dialog appears.
 */
final class GameExchangeAuthCodeListener implements AuthCodeEngine.GetAuthCodeCallBack {
    /**
     * The dialog is held so the code can be handed to it when it arrives.
     */
    final GameExchangeActivity activity;
    final MsgVerifyDialog dialog;

    GameExchangeAuthCodeListener(GameExchangeActivity activity, MsgVerifyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void success(String response) {
        // The response goes to the dialog before it is shown.
        dialog.notifyRecieveCode(response);
        dialog.show();
    }

    /**
     * No dialog and no message on a server error.
     */
    @Override
    public final void handleErrorInfo(String code, String info) {

    }

    @Override
    public final void error(int errorType) {

    }
}
