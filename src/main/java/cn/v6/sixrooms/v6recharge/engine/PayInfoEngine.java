package cn.v6.sixrooms.v6recharge.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;
import cn.v6.sixrooms.v6recharge.bean.PaySelectBean;
import cn.v6.sixrooms.v6recharge.bean.WrapPaySelect;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值金额选项：微信支付的档位（wxpayapp），以及移动、联通充值卡的面额
 */
public class PayInfoEngine {

	CallBack callBack;

	public PayInfoEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * 微信支付页用handleResult(WrapPaySelect, String)/error(int)，充值卡页用
	 * handleResult(String, List, List)/error()；实现方只覆盖它用的一组
	 */
	public interface CallBack {
		default void handleResult(WrapPaySelect wrapPaySelect, String msg) {
		}

		default void error(int errorCode) {
		}

		default void handleResult(String msg, List<PaySelectBean> mobileList, List<PaySelectBean> unicomList) {
		}

		default void error() {
		}
	}

	public void getPayInfo(String encpass, String logiuid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		// The Handler binds to the calling thread's Looper, and callbacks run there.
		new NetworkService().sendAsyncRequest(new PayInfoHandler(),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-pay-payInfo.php"), params);
	}

	/** content含wxpayapp、mobile、unicom和msg */
	private final class PayInfoHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			String result = msg.getData().getString("result");
			try {
				// Network failure and non-"001" flags are both turned into JSONException, so a
				// single catch reports them.
				if ("fail".equals(result)) {
					throw new JSONException(result);
				}
				JSONObject json = new JSONObject(result);
				if (!"001".equals(json.getString("flag"))) {
					throw new JSONException(json.optString("content"));
				}
				String content = json.getString("content");
				JSONObject contentObj = new JSONObject(content);
				Gson gson = new Gson();
				Type listType = new TypeToken<List<PaySelectBean>>() {}.getType();
				String message = contentObj.optString("msg");
				// On success both handleResult variants are called, WrapPaySelect first. Each page
				// overrides only its own.
				callBack.handleResult(gson.fromJson(content, WrapPaySelect.class), message);
				// A missing mobile or unicom key parses as an empty list, not null.
				List<PaySelectBean> mobile = gson.fromJson(contentObj.optString("mobile", "[]"), listType);
				List<PaySelectBean> unicom = gson.fromJson(contentObj.optString("unicom", "[]"), listType);
				callBack.handleResult(message, mobile, unicom);
			} catch (JSONException e) {
				// 1006 means network failure, 1007 a server flag or parse error. error() is called
				// as well for the card page.
				callBack.error("fail".equals(result) ? 1006 : 1007);
				callBack.error();
			}
		}
	}
}
