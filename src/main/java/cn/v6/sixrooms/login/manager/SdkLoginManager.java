/*
 * Starts third-party authorization through QQ, WeChat or Weibo for an Activity. Each SDK's reply
 * becomes an AuthorizeCallback call tagged with its login type: "qqlogin", "wx" or "sinawb". This
 * class is itself the QQ and Weibo listener, and its single onCancel serves both. WeChat replies
 * are handed in through onWeixinCallback. All three SDK objects are built in the constructor. Each
 * login method checks its own object again and does nothing when the activity is null or
 * finishing.
 */
package cn.v6.sixrooms.login.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.login.interfaces.AuthorizeCallback;
import cn.v6.sixrooms.v6library.constants.CommonStrs;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class SdkLoginManager implements WeiboAuthListener, IUiListener {
	private Activity activity;
	private AuthInfo authInfo;
	public SsoHandler mWeiBoHandler;
	private Tencent tencent;
	private AuthorizeCallback callback;

	/** 微信的api */
	private IWXAPI wxApi;

	public SdkLoginManager(Activity activity, AuthorizeCallback callback) {
		this.activity = activity;
		this.callback = callback;
		initTencent();
		initWeixinApi();
		initWeiboAuth();
	}

	private void initWeiboAuth() {
		if (authInfo == null) {
			/** 申请的appkey */
			String APP_KEY = "YOUR_WEIBO_APP_KEY";
			/**
			 * 申请的callback地址
			 */
			String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
			/**
			 * 表明应用需要获取哪些接口的权限
			 */
			String SCOPE = "email,direct_messages_read,direct_messages_write,"
					+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
					+ "follow_app_official_microblog," + "invitation_write";
			// Builds the Weibo auth settings from the key, redirect address and permission scope
			// above. Because authInfo is non-null afterwards, it also keeps this block from
			// running twice.
			authInfo = new AuthInfo(
			        activity.getApplicationContext(), APP_KEY, REDIRECT_URL, SCOPE);
			// The SSO handler is tied to the activity itself, not to the application context.
			mWeiBoHandler = new SsoHandler(activity, authInfo);
		}
	}

	private void initWeixinApi() {
		if (wxApi == null) {
			wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(),
			        CommonStrs.WEI_XIN_APP_ID, false);
			// Registers the app id with the WeChat API once, right after the API is created.
			wxApi.registerApp(CommonStrs.WEI_XIN_APP_ID);
		}
	}

	private void initTencent() {
		if (tencent == null) {
			// The QQ app id is read from a string resource.
			tencent = Tencent.createInstance(activity.getResources().getString(R.string.tencent_app_id),
					activity.getApplicationContext());
		}
	}

	@Override
	public void onComplete(Object response) {
		// A reply that is not a JSONObject, or that lacks one of the three keys, throws and is
		// reported as a JSON error.
		try {
			JSONObject jsonObject = (JSONObject) response;
			String accessToken = jsonObject.getString("access_token");
			String expiresIn = jsonObject.getString("expires_in");
			String openId = jsonObject.getString("openid");
			// The session is updated only when all three values are non-empty. Otherwise
			// isSessionValid judges whatever token the instance already held.
			if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
				tencent.setAccessToken(accessToken, expiresIn);

				tencent.setOpenId(openId);
			}
			if (tencent != null && tencent.isSessionValid()) {
				// QQ supplies an openid and a token but no code, so code is passed as null.
				callback.authorizeComplete("qqlogin", openId, null, accessToken);
			} else {
				callback.authorizeError("QQ授权:isNotSessionValid!!!");
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.authorizeError("QQ授权:JSONException!!!");
		}
	}

	@Override
	public void onError(UiError e) {
		// Logs out of QQ before reporting the error text.
		tencent.logout(activity);

		callback.authorizeError("QQ授权:" + e.toString());
	}

	@Override
	public void onComplete(Bundle values) {
		// 从 Bundle 中解析 Token
		Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
		// 判断是否成功
		if (accessToken.isSessionValid()) {
			// A valid Weibo token supplies the uid and the token, with no code.
			String uid = accessToken.getUid();
			String access_token = accessToken.getToken();
			callback.authorizeComplete("sinawb", uid, null, access_token);
		} else {
			// Without a valid token, the bundle's "code" value is passed instead, defaulting to an
			// empty string, and uid and token are passed as null.
			String code = values.getString("code", "");

			callback.authorizeComplete("sinawb", null, code, null);

		}
	}

	@Override
	public void onWeiboException(WeiboException exception) {
		callback.authorizeError("微博授权:" + exception.toString());
	}

	@Override
	public void onCancel() {
		callback.authorizeCancel();

	}

	/**
	 * 微信授权回调
	 * 
	 * @param code
	 *            code
	 */
	public void onWeixinCallback(String code) {
		// An empty code is treated as a cancellation, not as an error.
		if (!TextUtils.isEmpty(code)) {
			// WeChat passes empty strings, not nulls, for openid and token.
			callback.authorizeComplete("wx", "", code, "");
		} else {
			callback.authorizeCancel();
		}
	}

	/**
	 * 调用qq登录
	 */
	public void loginQQ() {
		if (activity != null && !activity.isFinishing()) {
			initTencent();
			// Passes this object as the listener, so replies arrive in onComplete(Object), onError
			// or onCancel.
			tencent.login(activity, "all", this);
		}
	}

	/**
	 * 调用微信登录
	 */
	public void loginWeixin() {
		if (activity != null && !activity.isFinishing()) {
			initWeixinApi();
			// send oauth request
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "wechat_sdk_demo_test";
			// sendReq only starts the request; this method receives no reply.
			wxApi.sendReq(req);

		}
	}

	/**
	 * 调用微博登录
	 */
	public void loginWeibo() {
		if (activity != null && !activity.isFinishing()) {
			initWeiboAuth();
			// This object is the Weibo listener, so replies arrive in onComplete(Bundle),
			// onWeiboException or onCancel.
			mWeiBoHandler.authorize(this);
		}
	}

	public boolean isWXAppInstalled() {
		// Relies on wxApi having been created in the constructor; it is not checked again here.
		return wxApi.isWXAppInstalled();
	}
}
