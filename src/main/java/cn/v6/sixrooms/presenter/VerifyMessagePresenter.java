/*
 * Drives phone binding. getBindVerifyCode requests a code for the phone number and password held
 * by the view. bindPhone then submits that number with the entered code. Both calls carry the
 * Provider encpass, and results return through listeners built around this presenter.
 */
package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.BundlePhoneEngine;
import cn.v6.sixrooms.engine.GetAuthCodeEngine;
import cn.v6.sixrooms.mvp.interfaces.IVerifyMessageRunnable;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * <p>Title:VerifyMessagePresenter.java<／p>
 * <p>Description:绑定手机 Presenter</p>
 */
public class VerifyMessagePresenter {
	IVerifyMessageRunnable view;
	private GetAuthCodeEngine authCodeEngine;
	private BundlePhoneEngine bundlePhoneEngine;

	public VerifyMessagePresenter(IVerifyMessageRunnable view) {
		this.view = view;
		authCodeEngine = new GetAuthCodeEngine(new BundleAuthCodeListener(this));
		bundlePhoneEngine = new BundlePhoneEngine(new BundlePhoneListener(this));
	}

	public void bindPhone() {
		view.showLoading(true);
		String uid = null;
		// uid is null when nobody is logged in, and the bind request is sent either way.
		if(UserInfoUtils.isLogin()){
			uid = UserInfoUtils.getLoginUID();
		}
		bundlePhoneEngine.bundlePhone(view.getPhoneNumber(), view.getCode(), Provider.readEncpass(PhoneApplication.mContext), uid);
	}

	public void getBindVerifyCode() {
		view.showLoading(false);
		// Skipped when not logged in, after showLoading(false) has already run.
		if(UserInfoUtils.isLogin()){
			authCodeEngine.getBundleVerifyCode(view.getPhoneNumber(), view.getPassword(),Provider.readEncpass(PhoneApplication.mContext), "bundle");
		}
	}
}
