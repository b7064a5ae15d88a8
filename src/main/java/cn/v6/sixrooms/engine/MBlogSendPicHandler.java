/*
 * Handles the reply to sending a picture post and passes the server's content string through
 * unparsed. Flag 001 calls resultInfo with content, other flags call handleErrorInfo, a JSON error
 * calls error 1007, and the literal fail calls error 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 发送微博图片的异步回调处理类 
 */
final class MBlogSendPicHandler extends Handler {
	final MBlogSendPicEngine engine;
	MBlogSendPicHandler(MBlogSendPicEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.i(MBlogSendPicEngine.TAG, "result_MBlogSendPicEngine2==" + result);
		// 判断消息返回的状态
		if (!("fail".equals(result))) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				if ("001".equals(retCode)) { // 成功返回码
					// content is forwarded as raw text, whatever its structure.
					engine.callback.resultInfo(content);
				}else{ // 失败返回码
					engine.callback.handleErrorInfo(retCode, content);
				}
				// Logged after either branch, so failure flags are logged here too.
				LogUtils.i(MBlogSendPicEngine.TAG, "content= " + content);
			} catch (JSONException e) {
				engine.callback.error(1007);
				e.printStackTrace();
			}		
		} else {
			engine.callback.error(1006);
		}
	}
}
