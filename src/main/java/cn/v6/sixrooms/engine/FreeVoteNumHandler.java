package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 免费票数，content为票数
 */
final class FreeVoteNumHandler extends Handler {

	final FreeVoteNumEngine engine;

	FreeVoteNumHandler(FreeVoteNumEngine engine) {
		this.engine = engine;
	}

	/**
	 * Runs on the Looper of the thread that called getFreeVoteNum. On "001" the content is passed
	 * through as a string and is not parsed as a number.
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
				engine.callBack.result(content);
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
