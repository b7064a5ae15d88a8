package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 特别关注操作的结果
 */
final class FocusFollowResponse extends Handler {

	final FocusFollowEngine engine;

	FocusFollowResponse(FocusFollowEngine engine) {
		this.engine = engine;
	}

	/**
	 * Runs on the Looper of the thread that built this handler. On flag "001" the content is
	 * ignored, and result() carries nothing.
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callback.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if ("001".equals(flag)) {
				engine.callback.result();
			} else {
				// Any other flag hands both flag and content to the caller to interpret.
				engine.callback.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callback.error(1007);
			e.printStackTrace();
		}
	}
}
