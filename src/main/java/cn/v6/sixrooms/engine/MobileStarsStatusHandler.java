/*
 * Reports the exclusive-privilege query as a boolean plus the content text. Flag 001 calls
 * result(true, content), and any other flag calls result(false, content) rather than
 * handleErrorInfo. JSON errors give error 1007, and the literal fail gives 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 专属特权查询的异步回调处理类 
 */
final class MobileStarsStatusHandler extends Handler {
	final MobileStarsStatusEngine engine;
	MobileStarsStatusHandler(MobileStarsStatusEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.i(MobileStarsStatusEngine.TAG, "getExclusivePrivilege_result: \n" + result);
		
		// 判断消息返回的状态
		if (!("fail".equals(result))) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				if ("001".equals(retCode)) { // 成功返回码
					// content is passed as raw text in both branches, so the caller interprets it.
					engine.callback.result(true, content);
				}else{ // 失败返回码
					engine.callback.result(false, content);
				}
			} catch (JSONException e) {
				engine.callback.error(1007);
				e.printStackTrace();
			}		
		} else {
			engine.callback.error(1006);
		}
	}
}
