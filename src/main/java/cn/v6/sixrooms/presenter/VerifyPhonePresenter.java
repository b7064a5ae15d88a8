/*
 * Requests a "bundle" verification code for the phone number and password held by the view. The
 * result returns through a BundleVerifyCodeListener built around this presenter.
 */
package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.GetAuthCodeEngine;
import cn.v6.sixrooms.mvp.interfaces.IVerifyPhoneRunnable;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * <p>Title:VerifyPhonePresenter.java<／p>
 * <p>Description: 验证手机 Presenter</p>
 */
public class VerifyPhonePresenter {
	IVerifyPhoneRunnable view;
	private GetAuthCodeEngine authCodeEngine;

	public VerifyPhonePresenter(IVerifyPhoneRunnable view) {
		this.view = view;
		authCodeEngine = new GetAuthCodeEngine(new BundleVerifyCodeListener(this));
	}

	public void getBundleVerifyCode() {
		view.showLoading();
		// Only a logged-in user triggers the request, but showLoading runs in every case.
		if(UserInfoUtils.isLogin()){
			authCodeEngine.getBundleVerifyCode(view.getPhoneNumber(), view.getPassword(),Provider.readEncpass(PhoneApplication.mContext), "bundle");
		}
	}
}
