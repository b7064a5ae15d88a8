/*
 * Extracts the mp4 URL from a video reply for the engine callback's result. Other flags pass the
 * whole content object, serialized with toString, to handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class WeiboVideoHandler extends Handler {
	final WeiboVideoEngine weiboVideoEngine;

	WeiboVideoHandler(WeiboVideoEngine weiboVideoEngine) {
		this.weiboVideoEngine = weiboVideoEngine;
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
				JSONObject contentObj = jsonObject.getJSONObject("content");
				if ("001".equals(flag)) {
					String url = contentObj.getString("mp4");
					weiboVideoEngine.callBack.result(url);
				} else {
					weiboVideoEngine.callBack.handleErrorInfo(flag, contentObj.toString());
				}

			} catch (Exception e) {
				weiboVideoEngine.callBack.error(1007);
				e.printStackTrace();
			}
		} else {
			weiboVideoEngine.callBack.error(1006);
		}
	}
}
