package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.pojo.MBlogResult;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发动态的结果：content为新动态
 */
final class SendMBlogCallback extends Handler {

	final UserSendMBlog engine;

	SendMBlogCallback(UserSendMBlog engine) {
		this.engine = engine;
	}

	/**
	 * "fail" gives error(1006) and unparsable JSON or a missing flag or content gives error(1007).
	 * "001" gives handleResult; other flags go to handleErrorInfo with the server text.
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
				// An empty content string makes Gson return null, which handleResult receives as
				// is.
				engine.callBack.handleResult(new Gson().fromJson(content, MBlogResult.class));
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
