package cn.v6.sixrooms.v6recharge.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;
import cn.v6.sixrooms.v6recharge.bean.OrderBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下充值订单：结果码"1"为下单成功（带订单号），"-4"、"-7"为下单失败
 */
public class MakeOrderEngine {

	CallBack callBack;

	public MakeOrderEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void handleResult(String returnCode, OrderBean orderBean);

		void error(int errorCode);
	}

	/**
	 * @param payType 支付方式，如微信支付
	 * @param money   金额（元）
	 * @param coin6   得到的六币
	 * @param mobile  手机充值时的手机号，其他为空
	 * @param cardNo  充值卡号，其他为空
	 * @param cardPwd 充值卡密码，其他为空
	 */
	public void makeOrder(String payType, String logiuid, String encpass, String money, String coin6, String mobile,
			String cardNo, String cardPwd) {
		// All eight fields are always sent. Fields not used by a pay type go as empty strings.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("paytype", payType));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("money", money));
		params.add(new BasicNameValuePair("coin6", coin6));
		params.add(new BasicNameValuePair("mobile", mobile));
		params.add(new BasicNameValuePair("cardno", cardNo));
		params.add(new BasicNameValuePair("cardpwd", cardPwd));
		// The Handler is created here, so makeOrder must run on a Looper thread, and the callbacks
		// arrive on that thread.
		new NetworkService().sendAsyncRequest(new MakeOrderHandler(),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-pay-makeOrder.php"), params);
	}

	/** content为{"ret":..,"orderid":..,"msg":..}；失败flag时以flag为结果码 */
	private final class MakeOrderHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// "fail" becomes error 1006. Any JSON problem becomes 1007.
			String result = msg.getData().getString("result");
			if ("fail".equals(result)) {
				callBack.error(1006);
				return;
			}
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				// Only flag "001" carries a content object. Its "ret" becomes the result code, and
				// the same object is parsed into OrderBean.
				if ("001".equals(flag)) {
					JSONObject content = json.getJSONObject("content");
					callBack.handleResult(content.getString("ret"), new Gson().fromJson(content.toString(), OrderBean.class));
				} else {
					// For any other flag, the flag is the result code and orderBean is null, so
					// callers must check the code first.
					callBack.handleResult(flag, null);
				}
			} catch (JSONException e) {
				callBack.error(1007);
			}
		}
	}
}
