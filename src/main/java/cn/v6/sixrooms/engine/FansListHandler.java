package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.FansBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 粉丝榜：content含fans、guard和（有时）follow三个列表
 */
final class FansListHandler extends Handler {

	final FansListEngine engine;

	FansListHandler(FansListEngine engine) {
		this.engine = engine;
	}

	/**
	 * Runs on the Looper of the thread that built this handler. A "fail" result maps to
	 * error(1006); a missing flag or content, or invalid JSON, maps to error(1007).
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
				JSONObject contentObj = new JSONObject(content);
				Gson gson = new Gson();
				Type listType = new TypeToken<List<FansBean>>() {}.getType();
				// A missing fans or guard key parses as "[]", which gives an empty list instead of
				// failing the whole response.
				List<FansBean> fans = gson.fromJson(contentObj.optString("fans", "[]"), listType);
				List<FansBean> guards = gson.fromJson(contentObj.optString("guard", "[]"), listType);
				// The three-list overload is used only when follow is present, and it takes
				// follows before guards.
				if (contentObj.has("follow")) {
					List<FansBean> follows = gson.fromJson(contentObj.getString("follow"), listType);
					engine.callBack.fansList(fans, follows, guards);
				} else {
					engine.callBack.fansList(fans, guards);
				}
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
