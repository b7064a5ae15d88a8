package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方登录名称列表：content为名称数组
 */
final class ThirdPartyNameCallback extends Handler {

	final ThirdPartyNameEngine engine;

	ThirdPartyNameCallback(ThirdPartyNameEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			// No flag is checked. Any reply with a "content" array counts as success, and an empty
			// array gives an empty list.
			JSONArray array = new JSONObject(result).getJSONArray("content");
			List<String> names = new ArrayList<String>();
			for (int i = 0; i < array.length(); i++) {
				names.add(array.getString(i));
			}
			engine.callBack.result(names);
		} catch (JSONException e) {
			// Also covers a reply whose content is missing or not an array.
			engine.callBack.error(1007);
		}
	}
}
