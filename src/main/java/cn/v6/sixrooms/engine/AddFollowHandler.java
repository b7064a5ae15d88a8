/*
 * Handles the reply to a follow request on the thread this Handler is bound to. A "result" of
 * "fail" reports error(1006), and JSON that does not parse reports error(1007). Otherwise flag
 * "001" reports result(true), and any other flag passes the flag and "content" on to
 * handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class AddFollowHandler extends Handler {

	final AddFollowEngine engine;

	AddFollowHandler(AddFollowEngine engine) {
		super();
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		String jsonStr = data.getString("result");
		if (!"fail".equals(jsonStr)) {
			JSONObject obj = null;
			try {
				obj = new JSONObject(jsonStr);
				String flag = obj.getString("flag");
				if ("001".equals(flag)) {
					engine.callBack.result(true);
				} else {
					// content is read only on this branch, so a success reply needs no content
					// key, but an error reply without one ends in error(1007).
					String content = obj.getString("content");
					engine.callBack.handleErrorInfo(flag, content);
				}
			} catch (JSONException e) {
				engine.callBack.error(1007);
				e.printStackTrace();
			}
		} else {
			engine.callBack.error(1006);
		}
	}
}
