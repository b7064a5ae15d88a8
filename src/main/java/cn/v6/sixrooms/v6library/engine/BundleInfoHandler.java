package cn.v6.sixrooms.v6library.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机绑定状态：content中isBundle为"1"或"0"，mobile为手机号，needPassword为是否要设密码
 */
final class BundleInfoHandler extends Handler {

	final BundleInfoEngine engine;

	BundleInfoHandler(BundleInfoEngine engine) {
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
			if ("001".equals(flag)) {
				JSONObject contentObj = new JSONObject(content);
				// isBundle and needPassword are required: if either is missing, the JSONException
				// reports 1007. mobile is optional and becomes "".
				engine.callBack.bundleInfo(contentObj.getString("isBundle"), contentObj.optString("mobile"), contentObj.getString("needPassword"));
			} else {
				// Any flag other than "001" is passed on raw with its content for the caller to
				// handle.
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
