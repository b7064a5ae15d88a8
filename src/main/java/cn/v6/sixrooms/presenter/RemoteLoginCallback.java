/*
 * Handles OtherPlaceLoginEngine results for RemoteLoginPresenter. On success it saves the returned
 * encpass, sets isRemoteLogin and msg, and starts a user-info request. On either failure it hides
 * loading and forwards the error to the view.
 */
package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.OtherPlaceLoginEngine;
import cn.v6.sixrooms.v6library.provider.Provider;

final class RemoteLoginCallback implements OtherPlaceLoginEngine.CallBack {

    final RemoteLoginPresenter presenter;

    RemoteLoginCallback(RemoteLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loginsucceed(String msg, String encpass) {
        // Written first because the user-info request below reads the encpass back from Provider.
        Provider.writeEncpass(PhoneApplication.mContext, encpass);
        presenter.isRemoteLogin = true;
        presenter.msg = msg;
        presenter.userInfoEngine.getUserInfo(Provider.readEncpass(PhoneApplication.mContext),"");
    }

    @Override
    public void handleErrorInfo(String errortype, String errorinfo) {
        presenter.view.hideLoading();
        presenter.view.handleErrorInfo(errortype, errorinfo);
    }

    @Override
    public void error(int errorCode) {
        presenter.view.hideLoading();
        presenter.view.error(errorCode);
    }

}
