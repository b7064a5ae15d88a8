/*
 * Turns the response to a request for a picture's full-size address into calls on the engine's
 * callback. On flag 001 the content field is parsed as JSON again, and its sourcepath goes to
 * resultInfo. Other flags go to handleErrorInfo, JSON errors give error 1007, and the literal fail
 * gives error 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 获取微博大图地址的异步回调处理类 
 */
final class MBlogPicBigHandler extends Handler {
	final MBlogPicBigEngine engine;
	MBlogPicBigHandler(MBlogPicBigEngine engine) {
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
				String content = jsonObject.getString("content");
				if ("001".equals(retCode)) { // 成功返回码
					// content arrives as a string holding nested JSON, so it needs a second parse
					// before sourcepath can be read.
					String url=new JSONObject(content).getString("sourcepath");
					engine.callback.resultInfo(url);
				}else{ // 失败返回码
					engine.callback.handleErrorInfo(retCode, content);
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
