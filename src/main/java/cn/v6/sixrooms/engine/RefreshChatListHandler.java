/*
 * Checks a chat-list refresh reply from the Message's "result" string and, on flag "001", passes
 * the whole parsed object to the engine's onlineUserInfo. "fail" gives error 1006, while any other
 * flag and malformed JSON both give 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class RefreshChatListHandler extends Handler {
	final RefreshChatListEngine engine;

	RefreshChatListHandler(RefreshChatListEngine refreshChatListEngine) {
		super();
		this.engine = refreshChatListEngine;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		String result = message.getData().getString("result");
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				if ("001".equals(flag)) {
					// The whole reply object, flag included, is passed, not just its content.
					engine.onlineUserInfo(jsonObject);
				} else {
					engine.callBack.error(1007);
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
