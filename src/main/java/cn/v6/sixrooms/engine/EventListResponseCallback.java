package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.EventBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动列表：content中activity为活动列表，live（有时）为直播活动列表
 */
final class EventListResponseCallback extends Handler {

	final EventListEngine engine;

	EventListResponseCallback(EventListEngine engine) {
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
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if ("001".equals(flag)) {
				JSONObject contentObj = new JSONObject(content);
				Gson gson = new Gson();
				Type listType = new TypeToken<List<EventBean>>() {}.getType();
				// A missing "activity" parses as "[]", so resultActivity gets an empty list rather
				// than null.
				List<EventBean> activities = gson.fromJson(contentObj.optString("activity", "[]"), listType);
				engine.callBack.resultActivity(activities);
				// 2.1版本起另有直播活动列表
				if (contentObj.has("live")) {
					List<EventBean> lives = gson.fromJson(contentObj.getString("live"), listType);
					engine.callBack.resultLive(lives);
				}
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
