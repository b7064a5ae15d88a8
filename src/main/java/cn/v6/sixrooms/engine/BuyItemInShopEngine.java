package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 商城购买道具：propid为商品id，num为数量（月数）；没有网络时回调netWorkFail
 */
public class BuyItemInShopEngine {

	protected static final String TAG = "BuyItemInShopEngine";

	CallBack callBack;

	public BuyItemInShopEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void result(String content);

		void netWorkFail();

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	public void buyItem(String encpass, String logiuid, String propid, String num) {
		// Checked before building the request. When offline, netWorkFail is called synchronously
		// on the caller's thread and nothing is sent.
		if (!NetworkState.checkNet(ContextHolder.getContext())) {
			callBack.netWorkFail();
			return;
		}
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("propid", propid));
		// num is a count of months, sent as text.
		params.add(new BasicNameValuePair("num", num));
		new NetworkService().sendAsyncRequest(new BuyItemInShopHandler(this), UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-shopBuy.php"), params);
	}
}
