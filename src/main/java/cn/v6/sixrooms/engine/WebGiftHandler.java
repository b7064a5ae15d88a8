/*
 * Handles the reply to a gift slow-data upload. A JSON reply, whether success or error, is only
 * logged. A "fail" result calls WebGiftEngine.uploadGiftSlowData again with the same giftSlowData
 * string this handler keeps.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class WebGiftHandler extends Handler {
	/**
	 * Payload kept so it can be sent again when the request reports "fail".
	 */
	final String giftSlowData;

	WebGiftHandler(String giftSlowData) {
		this.giftSlowData = giftSlowData;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle bundle = msg.getData();
		String result = bundle.getString("result");
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				String tag = WebGiftEngine.TAG;
				if ("001".equals(flag)) {
					LogUtils.e(tag, content);

				} else {
					LogUtils.e(tag, flag + ":" + content);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// Only a "fail" result triggers a resend; a JSON error reply is logged and not resent.
			WebGiftEngine.uploadGiftSlowData(giftSlowData);
		}

	}
}
