package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.GetAuthCodeEngine;
import cn.v6.sixrooms.engine.OtherPlaceLoginEngine;
import cn.v6.sixrooms.mvp.interfaces.IRemoteLoginRunnable;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;

/**
 * 异地登录 Presenter：用异地登录时保存的凭证取短信验证码，验证后得到新凭证并取用户信息
 */
public class RemoteLoginPresenter {
	IRemoteLoginRunnable view;
	/** 验证登录成功、正在取用户信息 */
	boolean isRemoteLogin;
	/** 验证登录成功时服务端的提示 */
	String msg;
	UserInfoEngine userInfoEngine;
	private GetAuthCodeEngine authCodeEngine;
	private OtherPlaceLoginEngine otherPlaceLoginEngine;

	public RemoteLoginPresenter(IRemoteLoginRunnable view) {
		this.view = view;
		authCodeEngine = new GetAuthCodeEngine(new RemoteLoginAuthCodeCallback(this));
		otherPlaceLoginEngine = new OtherPlaceLoginEngine(new RemoteLoginCallback(this));
		userInfoEngine = new UserInfoEngine(new RemoteLoginUserInfoListener(this));
	}

	public void getVerifyCode() {
		view.showLoading(true);
		authCodeEngine.getVerifyCode(Provider.readEncpass(PhoneApplication.mContext), "remoteLogin");
	}

	public void remoteLogin() {
		view.showLoading(true);
		otherPlaceLoginEngine.otherPlaceLogin(view.getCode(), Provider.readEncpass(PhoneApplication.mContext));
	}
}
