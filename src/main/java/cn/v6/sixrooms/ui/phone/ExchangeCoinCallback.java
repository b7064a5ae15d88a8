/*
 * Receives the exchange result: a result string goes to updateUserInfo, a "503" code calls
 * reloadPayInfo, and other failures report the error.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.ExchangeBean6ToCoin6Engine;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class ExchangeCoinCallback implements ExchangeBean6ToCoin6Engine.CallBack {
    final ExchangeBean6ToCoin6Activity activity;

    ExchangeCoinCallback(ExchangeBean6ToCoin6Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void result(String result) {
        activity.updateUserInfo(result);
    }

    @Override
    public final void handleErrorInfo(String code, String msg) {
        // On "503" the loading screen is not hidden here and the error is not reported.
        if (("503").equals(code)) {
            ExchangeBean6ToCoin6Activity.reloadPayInfo(activity);
        } else {
            activity.showLoadingScreen(false);
            activity.handleErrorResult(code, msg, activity.context);
        }
    }

    @Override
    public final void error(int errorType) {
        // On a finishing or destroyed activity no dialog is shown, and the loading screen is left
        // as it is.
        if (!(activity.context.isFinishing() || activity.context.isDestroyed())) {
            new DialogUtils(activity.context).createDiaglog(activity.getErrorCodeString(errorType)).show();
            activity.showLoadingScreen(false);
        }
    }
}
