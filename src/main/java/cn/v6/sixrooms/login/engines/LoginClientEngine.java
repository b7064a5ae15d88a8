package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.login.interfaces.LoginClientCallback;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 客户端登录：用通行证票据（或已有的登录凭证）换取客户端的登录凭证
 */
public class LoginClientEngine {

	static final String TAG = LoginClientEngine.class.getSimpleName();

	private static final String PADAPI = "coop-mobile-loginClient.php";

	LoginClientCallback callback;

	/** 本次登录的方式，随成功结果带回 */
	String loginType;

	public void setLoginClientCallback(LoginClientCallback callback) {
		this.callback = callback;
	}

	private static List<NameValuePair> params(String name, String value) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair(name, value));
		params.add(new BasicNameValuePair("uuid", AppInfoUtils.getUUID()));
		return params;
	}

	/** 用票据登录，成功时回复中的key为登录凭证 */
	public void login(String ticket, String loginType) {
		this.loginType = loginType;
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new LoginClientHandler(this),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, PADAPI), params("ticket", ticket));
	}

	/** 用已有的登录凭证再次登录（如异地登录验证之后） */
	public void loginByKey(String loginKey) {
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new LoginClientKeyHandler(this, loginKey),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, PADAPI), params("key", loginKey));
	}

	/** 注册成功后用得到的票据登录 */
	public void registerLogin(String ticket, String username) {
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new RegisterLoginClientHandler(this, username),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, PADAPI), params("ticket", ticket));
	}
}
