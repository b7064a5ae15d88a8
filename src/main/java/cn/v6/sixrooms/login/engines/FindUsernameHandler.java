/*
 * Parses the reply to a username lookup and reports the outcome to the FindUsernameEngine
 * callback. The "fail" marker becomes error 1006. Flag "001" splits content.username into an array
 * of names. Other flags forward the flag and content, and malformed JSON becomes error 1007.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class FindUsernameHandler extends Handler {
	final FindUsernameEngine findUsernameEngine;

	FindUsernameHandler(FindUsernameEngine findUsernameEngine) {
		this.findUsernameEngine = findUsernameEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		String result = data.getString("result");
		LogUtils.i(FindUsernameEngine.TAG, "FindUsernameEngine==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				if ("001".equals(flag)) {
					JSONObject json_content = jsonObject.getJSONObject("content");
					String result_username = json_content.getString("username");
					// The pipe is escaped because split takes a regex. For example, "u1|u2" gives
					// two names, and trailing empty parts are dropped, so "u1|" gives one.
					String[] usernames = result_username.split("\\|");
					findUsernameEngine.callback.findUsernameSucceed(usernames);
				} else {
					String content = jsonObject.getString("content");
					findUsernameEngine.callback.handleErrorInfo(flag,content);
				}
			} catch (JSONException e2) {
				findUsernameEngine.callback.error(1007);
			}
		} else {
			findUsernameEngine.callback.error(1006);
		}
	}
}
