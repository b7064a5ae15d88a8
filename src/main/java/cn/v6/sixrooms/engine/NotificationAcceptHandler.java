/*
 * Handles the reply to accepting or pausing notifications through the engine's
 * acceptOrPauseCallBack. Flag 001 calls success, and other flags call handleErrorInfo with flag
 * and content. A JSON error and the literal fail both call error with no code, so the callback
 * receives the same call for both.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class NotificationAcceptHandler extends Handler {
	final NotificationEngine engine;
	NotificationAcceptHandler(NotificationEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.i("NotificationEngine", "acceptOrPauseNotification-result:" + result);
		// 判断消息返回的状态
		if (!"fail".equals(result)) {
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				// content is read before the flag check, so it must be present even when flag is
				// 001.
				LogUtils.i("NotificationEngine", "acceptOrPauseNotification-content:" + content);
				if (flag.equals("001")) {
					engine.acceptOrPauseCallBack.success();
				} else {
					engine.acceptOrPauseCallBack.handleErrorInfo(flag, content);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				engine.acceptOrPauseCallBack.error();
			}
		} else {
			engine.acceptOrPauseCallBack.error();
		}
	}
}
