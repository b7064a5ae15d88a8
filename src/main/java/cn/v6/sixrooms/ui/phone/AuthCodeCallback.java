package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.AuthCodeEngine.GetAuthCodeCallBack;

/**
 * Passes a received verification code back to the dialog.
 */
final class AuthCodeCallback implements GetAuthCodeCallBack {
    final GameExchangeCodeClickListener parent;
    
    AuthCodeCallback(GameExchangeCodeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void success(String code) {
        // Only success is handled; both failure callbacks below do nothing.
        parent.dialog.notifyRecieveCode(code);
    }

    @Override
    public final void handleErrorInfo(String resultCode, String resultMsg) {
    }

    @Override
    public final void error(int resultCode) {
    }
}
