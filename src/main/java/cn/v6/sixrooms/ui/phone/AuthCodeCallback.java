package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine.GetAuthCodeCallBack;

/**
 * Passes a received verification code back to the dialog, or shows why none came.
 */
final class AuthCodeCallback implements GetAuthCodeCallBack {
    final GameExchangeCodeClickListener parent;
    
    AuthCodeCallback(GameExchangeCodeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void success(String code) {
        parent.dialog.notifyRecieveCode(code);
    }

    @Override
    public final void handleErrorInfo(String resultCode, String resultMsg) {
        // The send button, turned off for the request, is turned back on.
        parent.dialog.switchCodeBtnClickable(true);
        parent.activity.handleErrorResult(resultCode, resultMsg, parent.activity);
    }

    @Override
    public final void error(int resultCode) {
        parent.dialog.switchCodeBtnClickable(true);
        parent.activity.showErrorToast(resultCode);
    }
}
