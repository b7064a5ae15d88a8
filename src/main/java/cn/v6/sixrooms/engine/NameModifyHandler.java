/*
 * Reports the outcome of a nickname change to the engine's callback, along with the name the
 * handler was built with. Flag 001 calls result with content and that name, and other flags call
 * handleErrorInfo. JSON errors give 1007, and the literal fail gives 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 资料修改昵称的异步回调处理类 
 */
final class NameModifyHandler extends Handler {
	final NameModifyEngine engine;
	/**
	 * Nickname given at construction, passed unchanged to result on success.
	 */
	final String name;
	NameModifyHandler(NameModifyEngine engine, String name) {
		this.engine = engine;
		this.name = name;
	}
	@Override
	public final void handleMessage(Message msg) {
		String result = msg.getData().getString("result");

		// 判断消息返回的状态
		if (result.equals("fail")) {
			engine.callback.error(1006);
		} else {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				if (retCode.equals("001")) { // 成功返回码
					engine.callback.result(jsonObject.getString("content"), name);
				} else { // 失败返回码
					engine.callback.handleErrorInfo(retCode, jsonObject.getString("content"));
				}
			} catch (JSONException e) {
				engine.callback.error(1007);
				e.printStackTrace();
			}
		}
		super.handleMessage(msg);
	}
}
