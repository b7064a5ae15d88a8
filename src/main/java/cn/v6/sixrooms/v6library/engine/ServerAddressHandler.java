package cn.v6.sixrooms.v6library.engine;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器地址：content中chat、im各有main和backup地址数组；失败flag按1007回调
 */
final class ServerAddressHandler extends Handler {

	final ServerAddressEngine engine;

	ServerAddressHandler(ServerAddressEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		// "fail" is the network layer's failure marker and maps to 1006. A flag other than "001",
		// or a body that cannot be parsed, maps to 1007.
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if ("001".equals(flag)) {
				JSONObject contentObj = new JSONObject(content);
				if (contentObj.has("chat")) {
					JSONObject chat = contentObj.getJSONObject("chat");
					// main is required and backup is optional. A missing main throws and reports
					// 1007, even when retChatAddress has already been called for chat.
					engine.callBack.retChatAddress(toList(chat.getJSONArray("main")), toList(chat.optJSONArray("backup")));
				}
				if (contentObj.has("im")) {
					JSONObject im = contentObj.getJSONObject("im");
					engine.callBack.retIMAddress(toList(im.getJSONArray("main")), toList(im.optJSONArray("backup")));
				}
			} else {
				engine.callBack.error(1007);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}

	private static List<String> toList(JSONArray array) throws JSONException {
		List<String> list = new ArrayList<String>();
		// A null array, such as a missing backup, yields an empty list.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(array.getString(i));
		}
		return list;
	}
}
