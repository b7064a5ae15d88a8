/*
 * Extracts an audio URL from the reply and passes it to the engine callback's result. Other flags
 * report the content's msg field to handleErrorInfo, "fail" gives 1006 and JSON errors give 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("HandlerLeak")
final class WeiboAudioHandler extends Handler {
	final WeiboAudioEngine weiboAudioEngine;

	WeiboAudioHandler(WeiboAudioEngine weiboAudioEngine) {
		this.weiboAudioEngine = weiboAudioEngine;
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
				// content is read as an object before the flag is checked, so error replies must
				// also carry an object with msg or they end as 1007.
				JSONObject contentObject = jsonObject.getJSONObject("content");
				if ("001".equals(flag)) {
					String url = contentObject.getString("url");
					String time = "";
					// toptime is read and checked as an integer, falling back to "" when it is
					// missing or not numeric; a bad value never reaches the outer catch.
					try{
						time = contentObject.getString("toptime");
						Integer.valueOf(time);
					}catch(Exception e){
						time="";
					}
					weiboAudioEngine.callBack.result(url);
				} else {
					String content = contentObject.getString("msg");
					weiboAudioEngine.callBack.handleErrorInfo(flag, content);
				}

			} catch (JSONException e) {
				weiboAudioEngine.callBack.error(1007);
				e.printStackTrace();
			}
		} else {
			weiboAudioEngine.callBack.error(1006);
		}
	}
}
