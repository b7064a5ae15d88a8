package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine;

/**
 * Only success is handled. On failure the code button stays disabled because nothing turns it back
 * on.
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

    }

    @Override
    public final void error(int errorType) {

    }
}
