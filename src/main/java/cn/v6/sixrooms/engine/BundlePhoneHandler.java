/*
 * Delivers the outcome of a phone-binding request to the engine's callBack, reading the response
 * string stored under "result" in the message's data bundle.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 手机绑定请求结果的处理：通过engine的回调通知结果
 */

final class BundlePhoneHandler extends Handler {
	final BundlePhoneEngine engine;
	
	BundlePhoneHandler(BundlePhoneEngine engine) {
		this.engine = engine;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.i(BundlePhoneEngine.TAG, "result_bundlePhone==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				// On "001", content must be a JSON object holding msg and mission, both passed to
				// bundleSucceed. On other flags, content is read as a plain string, so the two
				// paths expect different content shapes.
				if ("001".equals(flag)) {
					JSONObject content = json.getJSONObject("content");
					String warning = content.getString("msg");
					String mission = content.getString("mission");
					engine.callBack.bundleSucceed(warning, mission);
				} else {
					String warning = json.getString("content");
					engine.callBack.handleErrorInfo(flag, warning);
				}
			} catch (JSONException e) {
				// Any missing key or malformed body lands here, including a success reply without
				// mission, so bundleSucceed is never called with partial data.
				engine.callBack.error(1007);
			}
		} else {
			engine.callBack.error(1006);
		}
		
		
	}
	
}
