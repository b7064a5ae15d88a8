package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine;

/**
 * Gives the dialog the code; on failure the error is shown and the code button is turned back on.
 */
final class ExchangeGetAuthCodeCallback implements AuthCodeEngine.GetAuthCodeCallBack {
    final ExchangeGetAuthCodeClickListener parent;

    ExchangeGetAuthCodeCallback(ExchangeGetAuthCodeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void success(String verifyToken) {
        // Gives the dialog the returned verify token.
        parent.dialog.notifyRecieveCode(verifyToken);
    }

    @Override
    public final void handleErrorInfo(String code, String info) {
        parent.dialog.switchCodeBtnClickable(true);
        parent.activity.handleErrorResult(code, info, parent.activity.context);
    }

    @Override
    public final void error(int errorType) {
        parent.dialog.switchCodeBtnClickable(true);
        parent.activity.showErrorToast(errorType);
    }
}
