package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传头像结果：content为新头像地址
 */
final class UploadHeadPortraitHandler extends Handler {

	final UploadHeadPortraitEngine engine;

	UploadHeadPortraitHandler(UploadHeadPortraitEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			// On "001", content is the new picture address as plain text. Other flags go to
			// errorString, and bad JSON gives error(1007).
			if ("001".equals(flag)) {
				engine.callBack.resultInfo(content);
			} else {
				engine.callBack.errorString(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
