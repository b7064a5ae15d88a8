/*
 * Handles the configuration-info reply. Flag "001" with JSON-object content is mapped to a
 * ConfigureInfoBean for result. Any other flag gives error(1006), the same code as the "fail"
 * result, and non-object content or a parse error gives error(1007).
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ConfigureInfoBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GetInfoHandler extends Handler {

	final GetInfoEngine engine;

	GetInfoHandler(GetInfoEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callback.error(1006);
			return;
		}

		try {
			// json解析
			LogUtils.e("test", "result -> " + result);
			JSONObject json = new JSONObject(result);
			// Only "flag" is required at this point; "content" is read later, on the "001" path
			// only.
			String flag = json.getString("flag");

			if ("001".equals(flag)) {
				String content = json.getString("content");
				// Content that is not a JSON object, such as an array or plain text, is reported
				// as 1007 instead of reaching json2Obj.
				if (JsonParseUtils.isJson(content)) {
					ConfigureInfoBean configureInfoBean = JsonParseUtils
							.json2Obj(content, ConfigureInfoBean.class);
					engine.callback.result(configureInfoBean);
				} else {
					engine.callback.error(1007);
				}
			}else{
				// Non-"001" flags do not reach handleErrorInfo here, so the server's content is
				// dropped and only the code is reported.
				engine.callback.error(1006);
			}

		} catch (JSONException e) {
			engine.callback.error(1007);
			e.printStackTrace();
		}

	}
}
