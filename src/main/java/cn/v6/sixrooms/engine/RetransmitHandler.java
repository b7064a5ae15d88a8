package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转发结果：content为新动态
 */
final class RetransmitHandler extends Handler {

	final RetransmitEngine engine;

	RetransmitHandler(RetransmitEngine engine) {
		this.engine = engine;
	}

	/**
	 * "fail" gives error(1006). A reply that is not JSON or lacks flag or content gives
	 * error(1007). Flag "001" means success; any other flag goes to handleErrorInfo.
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if ("001".equals(flag)) {
				// content is itself a JSON string and is parsed a second time; content that is not
				// an object also ends in error(1007).
				engine.callBack.result(WeiBoEngine.parseListMsg(new JSONObject(content)));
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
