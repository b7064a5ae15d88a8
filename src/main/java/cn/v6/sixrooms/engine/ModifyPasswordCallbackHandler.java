/*
 * Forwards the raw result of the password-change notification request to notifyPhpCallBack without
 * parsing it. The literal fail gives error 1006 and anything else goes to result. An exception
 * thrown by that callback is caught and reported as error 1007. Each call is skipped when
 * notifyPhpCallBack is null.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/** 
 * 修改密码通知的异步回调处理类 
 */
final class ModifyPasswordCallbackHandler extends Handler {
	final ModifyPasswordEngine engine;
	ModifyPasswordCallbackHandler(ModifyPasswordEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		Bundle b = msg.getData();
		String result = b.getString("result");
		if ("fail".equals(result)) {
			// 通知外部接口去进行错误操作
			if (engine.notifyPhpCallBack != null) {
				engine.notifyPhpCallBack.error(1006);
			}
		} else {
			try {
				// 通知外部接口修改成功
				if (engine.notifyPhpCallBack != null) {
					engine.notifyPhpCallBack.result(result);
				}
			} catch (Exception e) {
				if (engine.notifyPhpCallBack != null) {
					engine.notifyPhpCallBack.error(1007);
				}
				e.printStackTrace();
			}
		}
		super.handleMessage(msg);
	}
}
