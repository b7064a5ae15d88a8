/*
 * Handles a password change with two requests. modifyPwd sends the old password, the new one twice
 * and an app ticket to the modify-password URL through sendAsyncRequestNeedHeaders, and reports
 * via ModifyPwdCallBack. notifyPHP posts the success API name with the login uid and encpass to
 * the index URL, and reports via NotifyPHPCallBack. Both callbacks are fixed at construction, and
 * each call makes its own NetworkService and handler.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ModifyPasswordEngine {
	
	protected static final String TAG = "ModifyPasswordEngine";
	ModifyPwdCallBack modifyPwdCallBack;
	NotifyPHPCallBack notifyPhpCallBack;
	
	private String loginTestUrl = "url=" + "//login.example" + "/login_test.php";
	private String domainParam = "domain=" + "login.example";
	/**
	 * Built once per instance from UrlStrs constants: the password URL with "url" and "domain"
	 * query values appended. The same declaration also holds modifyPwdSuccessApi, the padapi value
	 * that notifyPHP sends.
	 */
	private String modifyPwdUrl = UrlStrs.URL_MODIFY_PASSWORD + "?url=" + UrlStrs.CALLBACK_URL
			+ "&domain=" + UrlStrs.DOMAIN_lOGIN, modifyPwdSuccessApi = "auth-modifyPwdSuccess.php";
	
	public ModifyPasswordEngine(ModifyPwdCallBack modifyPwdCallBack, NotifyPHPCallBack notifyPhpCallBack) {
		this.modifyPwdCallBack = modifyPwdCallBack;
		this.notifyPhpCallBack = notifyPhpCallBack;
	}
	
	/**
	 * rePwd is sent as passwd2 next to passwd, and the two are not compared here. The keys sent
	 * are oldpasswd, passwd, passwd2 and ticket, in that order.
	 */
	public void modifyPwd(String oldPwd, String newPwd, String rePwd, String appToken) {
		NetworkService networkService = new NetworkService();
		ModifyPasswordResultHandler modifyPasswordResultHandler = new ModifyPasswordResultHandler(this);
		String url = modifyPwdUrl;
		List<BasicNameValuePair> securParams = new ArrayList<BasicNameValuePair>();
		// The local names don't match the keys: this pair carries "oldpasswd", the next one
		// "passwd", and the one after that "passwd2".
		BasicNameValuePair encpassPair = new BasicNameValuePair("oldpasswd",
				oldPwd);
		BasicNameValuePair logiuidPair = new BasicNameValuePair("passwd",
				newPwd);
		BasicNameValuePair padapiPair = new BasicNameValuePair("passwd2",
				rePwd);
		BasicNameValuePair appTokenPair = new BasicNameValuePair("ticket",
				appToken);
		securParams.add(encpassPair);
		securParams.add(logiuidPair);
		securParams.add(padapiPair);
		securParams.add(appTokenPair);
		// Only this request uses the NeedHeaders variant; notifyPHP uses plain sendAsyncRequest.
		networkService.sendAsyncRequestNeedHeaders(
				modifyPasswordResultHandler, url, securParams);
	}
	
	/**
	 * 通知PHP修改密码已经成功
	 * @param uid
	 * @param logiuid
	 * @param encPass
	 */
	public void notifyPHP(String uid, String logiuid, String encPass) {
		NetworkService networkService = new NetworkService();
		ModifyPasswordCallbackHandler modifyPasswordCallbackHandler = new ModifyPasswordCallbackHandler(this);
		// uid is concatenated straight into the query string, while logiuid and encpass go as
		// parameters.
		String url = UrlStrs.URL_INDEX_INFO + "?uid="+uid;
		List<BasicNameValuePair> securParams = new ArrayList<BasicNameValuePair>();
		// This pair holds the padapi name, not encpass; the pair named padapiPair holds encpass.
		BasicNameValuePair encpassPair = new BasicNameValuePair("padapi",
				modifyPwdSuccessApi);
		BasicNameValuePair logiuidPair = new BasicNameValuePair("logiuid",
				logiuid);
		BasicNameValuePair padapiPair = new BasicNameValuePair("encpass",
				encPass);
		securParams.add(encpassPair);
		securParams.add(logiuidPair);
		securParams.add(padapiPair);
		networkService.sendAsyncRequest(
				modifyPasswordCallbackHandler, url, securParams);
	}

	public interface ModifyPwdCallBack {

		void result(String str);
		
		void handleErrorInfo(String type, String code);
		
		void error(int i);
		
	}

	public interface NotifyPHPCallBack {

		void result(String str);
		
		void handleErrorInfo(String type, String code);
		
		void error(int i);
		
	}
}
