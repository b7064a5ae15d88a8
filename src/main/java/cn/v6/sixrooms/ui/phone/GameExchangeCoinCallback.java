/*
 * Handles the result of exchanging coin6 for gold on the game exchange screen. A success refreshes
 * the screen through handler message 1, reloads the user info, hides the loading screen and shows
 * the returned text in a dialog. A server error either opens SMS verification or hides the loading
 * screen and reports the error, and an int error code is turned into its message text for a
 * dialog.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.ExchangeCoin6ToGoldEngine;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class GameExchangeCoinCallback implements ExchangeCoin6ToGoldEngine.CallBack {
    final GameExchangeActivity activity;
    
    GameExchangeCoinCallback(GameExchangeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void result(String result) {
        activity.handler.sendEmptyMessage(1);
        activity.loadUserInfo();
        activity.showLoadingScreen(false);
        new DialogUtils(activity).createDiaglog(result).show();
    }

    @Override
    public final void handleErrorInfo(String resultCode, String resultMsg) {
        // Code "503" asks for SMS verification and leaves the loading screen up.
        if ("503".equals(resultCode)) {
            activity.showMsgVerifyDialog();
        } else {
            activity.showLoadingScreen(false);
            activity.handleErrorResult(resultCode, resultMsg, activity);
        }
    }

    @Override
    public final void error(int resultCode) {
        new DialogUtils(activity).createDiaglog(activity
                .getErrorCodeString(resultCode)).show();
        activity.showLoadingScreen(false);
    }
}
