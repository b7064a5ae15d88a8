package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ShareContentsBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享文案：content为各平台的分享内容
 */
final class ShareContentsCallback extends Handler {

	final ShareContentsEngine engine;

	ShareContentsCallback(ShareContentsEngine engine) {
		this.engine = engine;
	}

	/**
	 * "fail" gives error(1006) and unparsable JSON or a missing flag or content gives error(1007).
	 * "001" gives result with a ShareContentsBean; other flags go to handleErrorInfo.
	 */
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
				// An empty content string makes Gson return null, which result receives as is.
				engine.callBack.result(new Gson().fromJson(content, ShareContentsBean.class));
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
