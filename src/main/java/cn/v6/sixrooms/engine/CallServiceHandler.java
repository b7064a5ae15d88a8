/*
 * Shows the response's content field as a toast whenever the result is not "fail", and never calls
 * the engine. A "fail" result or unreadable JSON ends with no toast and no other signal.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class CallServiceHandler extends Handler {
	final CallServiceEngine engine;

	CallServiceHandler(CallServiceEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if (!"fail".equals(result)) {
			try {
				JSONObject json = new JSONObject(result);
				ToastUtils.showToast(json.getString("content") + "");

			} catch (JSONException e) {
				// 什么也不做
			}
		}
	}
}
