package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.ExchangeRulesBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 六豆兑换六币的规则
 */
public class GetExchangeBean6ToCoin6RulesEngine {

	protected static final String TAG = "GetExchangeBean6ToCoin6RulesEngine";

	CallBack callback;

	public GetExchangeBean6ToCoin6RulesEngine(CallBack callback) {
		this.callback = callback;
	}

	public interface CallBack {
		void success(ExchangeRulesBean bean);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * The request is asynchronous, and the outcome reaches callback through
	 * GetExchangeBean6ToCoin6RulesHandler, not as a return value. Both logiuid and encpass are
	 * required.
	 */
	public void getRules(String logiuid, String encpass) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		new NetworkService().sendAsyncRequest(new GetExchangeBean6ToCoin6RulesHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-exchangeRules.php"), params);
	}
}
