/*
 * Starts a third-party login by building a signed request URL and sending it asynchronously, with
 * a handler that is given this engine. WeChat logins sign the authorization code; other platforms
 * sign the platform uid and send a token. In both branches the same millisecond timestamp goes
 * into the MD5 flag and the time parameter. Statistics values are attached, and pipe characters in
 * the finished URL are escaped.
 */
package cn.v6.sixrooms.login.engines;

import cn.v6.sixrooms.login.interfaces.CooperateLoginCallback;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.MD5Utils;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

/**
 * 三方登录逻辑处理类
 * 
 *
 */
public class CooperateLoginEngine {
	
	/** 本类的描述信息  */
	static final String TAG = CooperateLoginEngine.class.getSimpleName();
	
	/** 三方登录的结果回调 */
	CooperateLoginCallback callback;

	/**
	 * The callback is stored for later use; nothing in this engine calls it.
	 */
	public CooperateLoginEngine(CooperateLoginCallback callback) {
		this.callback = callback;
	}
	
	/**
	 *  发起登入请求
	 * @param coop 三方平台的代表值
	 * @param uid 三方平台的用户唯一标识
	 * @param wxState 微信授权码
	 * @param expires_in 三方平台的accessToken
	 */
	public void login(String coop, String uid, String wxState,
			String expires_in) {
		// Only the exact string wx takes this branch; any other value, including null, goes to the
		// uid and token branch.
		if ("wx".equals(coop)) {
			long time = System.currentTimeMillis();
			// The flag input is the code, then the timestamp, then a fixed suffix; for example,
			// code abc at time 1000 hashes abc1000 followed by the suffix.
			String encryptDatas = wxState + time
					+ "WEIXIN_LOGIN_SALT_PLACEHOLDER";
			String str = MD5Utils.getMD5Str(encryptDatas);
			String url = null;
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("padapi",
					"coop-mobile-cooperateLogin.php"));

			params.add(new BasicNameValuePair("coop", coop));
			params.add(new BasicNameValuePair("code", wxState));
			params.add(new BasicNameValuePair("time", time + ""));
			params.add(new BasicNameValuePair("flag", str));
			/* 增加统计 */
			params.add(new BasicNameValuePair("from_module", StatisticValue.getInstance().getFromRegisterPageModule()));
			params.add(new BasicNameValuePair("page", StatisticValue.getInstance().getRegisterPage()));
			params.add(new BasicNameValuePair("module", StatisticValue
					.getInstance().getRegisterModule()));
			// WeChat always sends clientver 5.
			params.add(new BasicNameValuePair("clientver", "5"));
			url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, params);

			// The replacement runs after the URL is built, so it covers pipes coming from any
			// parameter value.
			url = url.replace("|", "%7C");// 此特殊字符是管道符号
			NetworkServiceSingleton.createInstance().sendAsyncRequest(
					new WeixinLoginHandler(this), url, "");

		} else {
			String clientVer = "5";

			// clientver maps sinawb to 6, qqlogin to 7 and any other coop to 5.
			if ("sinawb".equals(coop)) {
				clientVer = "6";
			} else if ("qqlogin".equals(coop)) {
				clientVer = "7";
			}

			long time = System.currentTimeMillis();
			String encryptParam = null;
			// Only sinawb gets its own suffix; qqlogin and every other value use the QQ suffix, so
			// an unknown coop is signed the same way as a QQ login.
			if ("sinawb".equals(coop)) {
				encryptParam = "SINAWEIBO_LOGIN_SALT_PLACEHOLDER";
			} else {
				encryptParam = "QQ_LOGIN_SALT_PLACEHOLDER";
			}
			// The flag input is uid, then timestamp, then suffix; for example, uid 42 at time 1000
			// gives 421000 followed by the suffix.
			String encryptStr = uid + time + encryptParam;

			String str = MD5Utils.getMD5Str(encryptStr);

			// 对wbtoken特殊字符进行编码
			expires_in = URLEncoder.encode(expires_in);

			// The token parameter carries expires_in, already URL-encoded just above; a null
			// expires_in would make that encode call throw.
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("padapi",
					"coop-mobile-cooperateLogin.php"));

			params.add(new BasicNameValuePair("coop", coop));
			params.add(new BasicNameValuePair("uid", uid));
			params.add(new BasicNameValuePair("token", expires_in));
			params.add(new BasicNameValuePair("time", time + ""));
			params.add(new BasicNameValuePair("flag", str));
			params.add(new BasicNameValuePair("from_module", StatisticValue
					.getInstance().getFromRegisterPageModule()));
			params.add(new BasicNameValuePair("page", StatisticValue
					.getInstance().getRegisterPage()));
			params.add(new BasicNameValuePair("module", StatisticValue
					.getInstance().getRegisterModule()));
			params.add(new BasicNameValuePair("clientver", clientVer));
			String url = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, params);
			url = url.replace("|", "%7C");// 此特殊字符是管道符号
			NetworkServiceSingleton.createInstance().sendAsyncRequest(
					new CooperateLoginHandler(this), url, "");
		}
	}
}
