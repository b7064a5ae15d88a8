package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.FollowUsersBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注列表：content为一页关注用户
 */
final class FollowListResponse extends Handler {

	final FollowListEngine engine;

	FollowListResponse(FollowListEngine engine) {
		this.engine = engine;
	}

	/**
	 * Runs on the constructing thread's Looper. "fail" gives error(1006), and malformed outer JSON
	 * gives error(1007).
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
			// content is itself a JSON document, and Gson maps it field by field onto
			// FollowUsersBean.
			if ("001".equals(flag)) {
				engine.callback.result(new Gson().fromJson(content, FollowUsersBean.class));
			} else {
				engine.callback.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callback.error(1007);
			e.printStackTrace();
		}
	}
}
