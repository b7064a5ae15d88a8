/*
 * Passes GetAuthCodeEngine outcomes to RemoteLoginPresenter's view unchanged. Each callback first
 * hides the loading indicator, then forwards the error, the error code or the code's expiry.
 */
package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.engine.GetAuthCodeEngine;

final class RemoteLoginAuthCodeCallback implements GetAuthCodeEngine.CallBack {

    final RemoteLoginPresenter presenter;

    RemoteLoginAuthCodeCallback(RemoteLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleErrorInfo(String result, String msg) {
        // Hidden before forwarding, so loading ends whichever outcome arrives.
        presenter.view.hideLoading();
        presenter.view.handleErrorInfo(result, msg);
    }

    @Override
    public void error(int what) {
        presenter.view.hideLoading();
        presenter.view.error(what);
    }

    @Override
    public void verifyCodeSucceed(String verifyCodeExpire) {
        presenter.view.hideLoading();
        presenter.view.handleVerifySucceed(verifyCodeExpire);
    }
}
