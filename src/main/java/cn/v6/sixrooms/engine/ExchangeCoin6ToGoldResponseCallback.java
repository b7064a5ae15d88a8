package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 六币兑换游戏币的结果，成功时把content原样交出
 */
final class ExchangeCoin6ToGoldResponseCallback extends Handler {

	final ExchangeCoin6ToGoldEngine engine;

	ExchangeCoin6ToGoldResponseCallback(ExchangeCoin6ToGoldEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		// "fail" from the network layer is reported as 1006.
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			// Only flag "001" is success; the content is handed over as is.
			if ("001".equals(flag)) {
				engine.callBack.result(content);
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			// A body that is not JSON, or lacks flag or content, is reported as 1007.
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
