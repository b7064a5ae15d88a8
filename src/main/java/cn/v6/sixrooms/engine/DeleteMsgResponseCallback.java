package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除消息的结果：成功时resultSuccess，否则把flag和content交给handlerResultInfo
 */
final class DeleteMsgResponseCallback extends Handler {

	final DeleteMsgEngine engine;

	DeleteMsgResponseCallback(DeleteMsgEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		// "fail" from the network layer is reported as 1006.
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			// Only flag "001" means the delete succeeded.
			if ("001".equals(flag)) {
				engine.callBack.resultSuccess();
			} else {
				engine.callBack.handlerResultInfo(flag, content);
			}
		} catch (JSONException e) {
			// A body that is not JSON, or lacks flag or content, is reported as 1007.
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
