/*
 * Reads a notification count from the response and reports it through statusCallBack. Flag 001
 * with content made only of digits passes the parsed int to success, and flag 001 with any other
 * content gives error 1007. Other flags go to handleErrorInfo, and the literal fail gives 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONObject;

/** 
 * 开播通知数的异步回调处理类 
 */
final class NotificationCountHandler extends Handler {
	final NotificationEngine engine;
	NotificationCountHandler(NotificationEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		//判断消息返回的状态
		if (!("fail".equals(result))) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				if (retCode.equals("001")) { // 成功返回码
					// Example: "12" gives success(12), while "-1" or "" gives error 1007. A digit
					// string too long for an int makes parseInt throw, and the catch also reports
					// 1007.
					if (!TextUtils.isEmpty(content) && content.matches("[0-9]*")) {
						engine.statusCallBack.success(Integer.parseInt(content));
					} else {
						engine.statusCallBack.error(1007);
					}
				}else{ // 失败返回码
					engine.statusCallBack.handleErrorInfo(retCode, content);
				}
			} catch (Exception e) {
				e.printStackTrace();
				engine.statusCallBack.error(1007);
			}		
		} else {
			engine.statusCallBack.error(1006);
		}
	}
}
