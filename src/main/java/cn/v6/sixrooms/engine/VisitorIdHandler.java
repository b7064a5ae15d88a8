/*
 * Extracts a visitor id from a JSON reply and passes it to the engine callback's success. Every
 * other outcome, whether a "fail" result, a flag other than "001" or malformed JSON, calls the
 * argument-less failed(), so no error code reaches the caller.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class VisitorIdHandler extends Handler {
	final VisitorIdEngine visitorIdEngine;

	VisitorIdHandler(VisitorIdEngine visitorIdEngine) {
		this.visitorIdEngine = visitorIdEngine;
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
				if ("001".equals(flag)) {
					// content is read only on the success path, so a non-001 reply needs no
					// content key to reach failed().
					String content = jsonObject.getString("content");
					LogUtils.i("VisitorIdEngine", "visitorid:" + content);
					visitorIdEngine.callBack.success(content);
				} else {
					visitorIdEngine.callBack.failed();
				}
			} catch (JSONException e) {
				visitorIdEngine.callBack.failed();
				e.printStackTrace();
			}
		} else {
			visitorIdEngine.callBack.failed();
		}
	}
}
