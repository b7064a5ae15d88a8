/*
 * Parses a password-reset reply as text, not JSON. It takes what lies between the first "[" and
 * the last "]", drops quotes and splits on commas, so the first part is the flag and the second
 * the content. "fail" gives error 1006, flag "1" gives result("1"), other flags go to
 * handleErrorInfo, and any exception gives 1016.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class ResetPwdHandler extends Handler {
	
	final ResetPwdEngine engine;

	ResetPwdHandler(ResetPwdEngine resetPwdEngine) {
		super();
		this.engine = resetPwdEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		String result = msg.getData().getString("result");
		
		LogUtils.d("ResetPwdEngine", "resetPwd----result----" + result);
		
		if (result.equals("fail")) {
			if(engine.callBack != null)
				engine.callBack.error(1006);
		} else {
			try {
				
				int start = result.indexOf("[")+1;
				int end = result.lastIndexOf("]");
				String str= result.substring(start,end);
				// Example: ["1","ok"] becomes 1,ok, so flag is "1" and content "ok"; with no "]",
				// or fewer than two parts, an exception is thrown and 1016 is reported.
				String [] data = str.replace("\"", "").split(",");
				
				String flag = data[0];
				String content = data[1];
				
				if (flag.equals("1")) {
					if(engine.callBack != null)
					engine.callBack.result("1");
				} else {
					engine.callBack.handleErrorInfo(flag, content);
				}
			} catch (Exception e) {
				engine.callBack.error(1016);
				e.printStackTrace();
			}
		}
		super.handleMessage(msg);
	}
}
