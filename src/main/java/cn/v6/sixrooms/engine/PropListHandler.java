package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.PropBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 道具列表：content为道具数组
 */
final class PropListHandler extends Handler {

	final PropListEngine engine;

	PropListHandler(PropListEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		// The string "fail" maps to error 1006.
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			// A missing flag or content throws JSONException, which is reported as 1007.
			String flag = json.getString("flag");
			String content = json.getString("content");
			// Only "001" counts as success. Any other flag goes to handleErrorInfo along with
			// content.
			if ("001".equals(flag)) {
				List<PropBean> props = new Gson().fromJson(content, new TypeToken<List<PropBean>>() {}.getType());
				engine.callBack.result(props);
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
