/*
 * Drives phone unbinding. The view requests a code with getUnBindVerifyCode and then submits it
 * with unbindPhone. Both calls send the Provider encpass, and results return through the listeners
 * built in the constructor.
 */
package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.GetAuthCodeEngine;
import cn.v6.sixrooms.engine.UnbundlePhoneEngine;
import cn.v6.sixrooms.mvp.interfaces.IUnBindMobileRunnable;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * <p>Title:UnBindMobilePresenter.java<／p>
 * <p>Description:解绑手机 Presenter</p>
 */
public class UnBindMobilePresenter {
	/**
	 * Package-private, like userInfoEngine, so same-package classes holding this presenter can
	 * read it.
	 */
	IUnBindMobileRunnable view;
	private UnbundlePhoneEngine unbindPhoneEngine;
	private GetAuthCodeEngine authCodeEngine;
	UserInfoEngine userInfoEngine;

	public UnBindMobilePresenter(IUnBindMobileRunnable view) {
		this.view = view;
		unbindPhoneEngine = new UnbundlePhoneEngine(new UnbindPhoneListener(this));
		authCodeEngine = new GetAuthCodeEngine(new UnbindAuthCodeListener(this));
		userInfoEngine = new UserInfoEngine(new UnbindUserInfoListener(this));
	}

	public void getUnBindVerifyCode() {
		view.showLoading(true);
		// The code request is sent only for a logged-in user, but showLoading has already run
		// either way.
		if(UserInfoUtils.isLogin()){
			authCodeEngine.getVerifyCode(Provider.readEncpass(PhoneApplication.mContext), "unbundle");
		}
	}

	public void unbindPhone() {
		view.showLoading(true);
		String uid = null;
		// uid stays null when nobody is logged in, and the unbind request is still sent with it.
		if(UserInfoUtils.isLogin()){
			uid = UserInfoUtils.getLoginUID();
		}
		unbindPhoneEngine.unbundlePhone(view.getCode(), Provider.readEncpass(PhoneApplication.mContext), uid);
	}
}
