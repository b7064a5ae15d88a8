/*
 * Handles the reply to turning live notifications on or off through openOrCancelCallBack. Flag 001
 * calls success with no data, and other flags call handleErrorInfo with flag and content. A JSON
 * error gives 1007, and the literal fail gives 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 开启或取消开播通知的异步回调处理类 
 */
final class NotificationOperationHandler extends Handler {
	final NotificationEngine engine;
	NotificationOperationHandler(NotificationEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		// 判断消息返回的状态
		if (!("fail".equals(result))) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				// content is required even on success, so a body without it ends in error 1007.
				String content = jsonObject.getString("content");
				if (retCode.equals("001")) { // 成功返回码
					engine.openOrCancelCallBack.success();
				} else { // 失败返回码
					engine.openOrCancelCallBack.handleErrorInfo(retCode, content);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				engine.openOrCancelCallBack.error(1007);
			}
		} else {
			engine.openOrCancelCallBack.error(1006);
		}
	}
}
