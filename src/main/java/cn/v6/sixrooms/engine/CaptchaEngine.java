package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.CaptchaBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 获取图片验证码
 */
public class CaptchaEngine {

	protected static final String TAG = "CaptchaEngine";

	CallBack callBack;

	public CaptchaEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(CaptchaBean captcha);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void getCaptcha(String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		// Returns at once. The captcha, or an error, reaches callBack through CaptchaHandler.
		new NetworkService().sendAsyncRequest(new CaptchaHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-getCaptcha.php"), params);
	}
}
