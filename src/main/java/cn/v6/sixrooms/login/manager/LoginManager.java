/*
 * Coordinates password login and cooperate login for an Activity. Pre-login goes through
 * PassportLoginEngine, which shares one params object holding the username and password. Adapters
 * built around this manager receive the engine results. As a Runnable, this class shows a GtDialog
 * built from the stored gtId and gtChallenge. Because a dialog must be shown on the UI thread,
 * mainHandler is bound to the main looper. After login, getUserInfo saves the encpass and requests
 * the user's details through UserInfoEngine.
 */
package cn.v6.sixrooms.login.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.v6.sixrooms.login.beans.PassportLoginAndRegisterParams;
import cn.v6.sixrooms.login.engines.CooperateLoginEngine;
import cn.v6.sixrooms.login.engines.LoginClientEngine;
import cn.v6.sixrooms.login.engines.PassportLoginEngine;
import cn.v6.sixrooms.login.interfaces.LoginCallback;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;

import gt_sdk.GtDialog;

public class LoginManager implements Runnable {

	public static final int FLAG_SDK_AUTHORIZATION = 0x0001;// 0x0001授权后成功

	public static final int FLAG_READY_LOGIN = 0x0002;// 0x0002准备登录

	public static final int FLAG_GT_SUCCESS = 0x0003;// 0x0003极验成功

	/**
	 * 合作登录引擎（sina、qq、weixin）
	 */
	private CooperateLoginEngine cooperateLoginEngine;
	PassportLoginEngine passportLoginEngine;
	LoginClientEngine loginClientEngine;
	LoginCallback callback;// 上层回调
	Activity activity;
	Handler mainHandler;
	/**
	 * Both gtId and gtChallenge must be set before run executes, since run passes them straight to
	 * GtDialog.
	 */
	String gtId;
	String gtChallenge;
	/**
	 * Holds the username passed to getUserInfo while its request is in flight.
	 */
	String pendingUserId;
	/**
	 * Created together with passportLoginEngine and handed to it, so credentials set in perLogin
	 * are visible to the engine.
	 */
	PassportLoginAndRegisterParams loginParams;
	private UserInfoEngine userInfoEngine;

	public LoginManager(Activity activity, LoginCallback callback) {
		// Bound to the main looper no matter which thread constructs this manager.
		mainHandler = new Handler(Looper.getMainLooper());
		this.activity = activity;
		this.callback = callback;
		initPassportEngine();
		initLoginClientEngine();
		initUserInfoEngine();
	}

	private void initUserInfoEngine() {
		if (userInfoEngine == null) {
			userInfoEngine = new UserInfoEngine(
			        new LoginUserInfoCallback(this));
		}
	}

	/**
	 * 预登录，获取gt和challenge
	 * 
	 * @param username
	 *            用户名
	 * @param isAutoLogin
	 *            是否自动登录
	 * @param password
	 *            密码
	 */
	public void perLogin(String username, boolean isAutoLogin, String password) {
		// A username that is blank after trimming makes the call do nothing, and a null username
		// throws. Username and password are stored only when the password is non-empty, so an
		// empty password leaves any earlier credentials in the params.
		if (!TextUtils.isEmpty(username.trim())) {
			if (!TextUtils.isEmpty(password)) {
				loginParams.setUsername(username);
				loginParams.setPassword(password);
			}
			// Rebuilds the engine and its params if the engine field is null.
			initPassportEngine();
			passportLoginEngine.perLogin(username, isAutoLogin);
		}
	}

	/**
	 * 初始化通行证登录引擎
	 */
	void initPassportEngine() {
		// Params are created only together with a new engine, so an existing engine keeps the same
		// params object.
		if (passportLoginEngine == null) {
			loginParams = new PassportLoginAndRegisterParams();
			passportLoginEngine = new PassportLoginEngine();
			passportLoginEngine.setmParams(loginParams);
			passportLoginEngine.setLoginCallback(new LoginManagerPassportCallback(this));
		}
	}

	/**
	 * 初始化loginClient引擎
	 */
	void initLoginClientEngine() {
		if (loginClientEngine == null) {
			loginClientEngine = new LoginClientEngine();
			loginClientEngine.setLoginClientCallback(new LoginClientForwarder(this));
		}
	}

	/**
	 * 合作登陆
	 * 
	 * @param loginType
	 *            登录类型
	 * @param openid
	 *            openid
	 * @param code
	 *            授权返回的code
	 * @param access_token
	 *            授权码
	 */
	public void cooperateLogin(String loginType, String openid, String code, String access_token) {
		// The engine is built on the first call only. Its forwarder keeps that first call's
		// loginType, even when later calls pass a different type.
		if (cooperateLoginEngine == null) {
			cooperateLoginEngine = new CooperateLoginEngine(new CooperateLoginForwarder(this,
			        loginType));
		}

		cooperateLoginEngine.login(loginType, openid, code, access_token);
	}

	@Override
	public void run() {
		// A missing or finishing activity skips the dialog and leaves the loading indicator as it
		// was.
		if (activity != null && !activity.isFinishing()) {
			GtDialog gtDialog = new GtDialog(activity, gtId, gtChallenge, true);
			// 设置回调事件处理
			gtDialog.setGtListener(new GtResultListener(this));
			// Hides the loading indicator just before the dialog appears, so the two are never
			// shown together.
			callback.hideLoading();
			gtDialog.show();
		}
	}

	public void getUserInfo(String encpass, String username) {
		// The encpass is saved through Provider before the request is sent, so it is kept even if
		// the request fails.
		Provider.writeEncpass(ContextHolder.getContext(), encpass);
		pendingUserId = username;
		initUserInfoEngine();
		userInfoEngine.getUserInfo(encpass, "");
	}

}
