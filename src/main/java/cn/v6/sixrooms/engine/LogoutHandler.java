/*
 * Turns the logout request's result string from the message bundle into calls on the engine's
 * callBack. The literal fail gives error 1006. A JSON body with flag 001 passes content and the
 * key field to result, and other flags go to handleErrorInfo. Any exception gives error 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

/** 
 * 登出的异步回调处理类 
 */
final class LogoutHandler extends Handler {
	final LogoutEngine engine;
	LogoutHandler(LogoutEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		String result = msg.getData().getString("result");
		LogUtils.d("LogoutEngine", "zhangsan_result_sendUserLogout: " + result);
		try {
			// 判断消息返回的状态
			if ("fail".equals(result)) {
				engine.callBack.error(1006);
			} else {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				if ("001".equals(retCode)) { // 成功返回码
					// key is required only on success; if it is absent, getString throws and the
					// catch reports 1007.
					String rest = jsonObject.getString("key");

					// 通知外部
					engine.callBack.result(content, rest);
				} else { // 失败返回码
					engine.callBack.handleErrorInfo(retCode, content);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			engine.callBack.error(1007);
		}
		super.handleMessage(msg);
	}
}
