package cn.v6.sixrooms.v6recharge.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询充值订单的支付状态
 */
public class OrderStatusEngine {

	CallBack callBack;

	public OrderStatusEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		/** @param status "1"为已支付，"0"为未支付 */
		void result(String status);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * The order is orderId, encpass, logiuid, unlike makeOrder, which takes logiuid before
	 * encpass.
	 */
	public void orderStatus(String orderId, String encpass, String logiuid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("orderid", orderId));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		// Same Looper rule as makeOrder: callbacks run on the calling thread.
		new NetworkService().sendAsyncRequest(new OrderStatusHandler(),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-pay-orderStatus.php"), params);
	}

	private final class OrderStatusHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			String result = msg.getData().getString("result");
			if ("fail".equals(result)) {
				callBack.error(1006);
				return;
			}
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				// content is read as a string in both branches. On success it must itself be JSON
				// with a status, or error 1007 follows.
				String content = json.getString("content");
				if ("001".equals(flag)) {
					callBack.result(new JSONObject(content).getString("status"));
				} else {
					// Other flags hand over the raw content for the caller to show.
					callBack.handleErrorInfo(flag, content);
				}
			} catch (JSONException e) {
				callBack.error(1007);
			}
		}
	}
}
