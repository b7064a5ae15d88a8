package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 六豆兑换六币：num为兑换的六豆数，coinv为短信验证后得到的凭证；成功时content为兑换后的余额信息
 */
public class ExchangeBean6ToCoin6Engine {

	protected static final String TAG = "ExchangeBean6ToCoin6Engine";

	CallBack callBack;

	public ExchangeBean6ToCoin6Engine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(String content);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * coinv is the value returned by a successful AuthCodeEngine.verifyAuthCode. The result
	 * reaches callBack through ExchangeBean6ToCoin6Handler.
	 */
	public void exchange(String logiuid, String encpass, String num, String coinv) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("num", num));
		params.add(new BasicNameValuePair("coinv", coinv));
		new NetworkService().sendAsyncRequest(new ExchangeBean6ToCoin6Handler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-exchangeBean6.php"), params);
	}
}
