package cn.v6.sixrooms.v6library.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.bean.AppUpdateBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新：content为新版本信息；失败flag按1007回调
 */
final class AppUpdateHandler extends Handler {

	final AppUpdateEngine engine;

	AppUpdateHandler(AppUpdateEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		// "fail" marks a request that failed before any reply and maps to 1006. Any flag other
		// than "001", and any JSON error, maps to 1007.
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if ("001".equals(flag)) {
				// Only the content string is parsed into AppUpdateBean; the outer flag is not part
				// of it.
				engine.callBack.requestUpdate(new Gson().fromJson(content, AppUpdateBean.class));
			} else {
				engine.callBack.error(1007);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
