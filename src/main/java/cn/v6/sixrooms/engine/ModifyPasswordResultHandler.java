/*
 * Derives the password-change outcome from a retcode parameter in the bundle's Location value, not
 * from a JSON body. The text is cut from "retcode" up to the next &, and the part after = is kept.
 * Known codes map to fixed messages for modifyPwdCallBack, and any code other than 0, -101, -209,
 * -210 or -213 falls to the server-busy message. Every callback call is skipped when
 * modifyPwdCallBack is null.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

/** 
 * 修改密码的异步回调处理类 
 */
final class ModifyPasswordResultHandler extends Handler {
	final ModifyPasswordEngine engine;
	ModifyPasswordResultHandler(ModifyPasswordEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		Bundle b = msg.getData();
		
		if (b.getString("result").equals("fail")) {
			// 通知外部接口去进行错误操作
			if (engine.modifyPwdCallBack != null) {
				engine.modifyPwdCallBack.error(1006);
			}
		} else { // 正确返回的数据请求
			try {
				// 获取Location数据"&retcode=-101&"
				String locationInfo = b.getString("Location");
				// Without retcode, indexOf gives -1 and substring throws, which the catch reports
				// as error 1016; a missing Location ends the same way.
				int retCodeIndex = locationInfo.indexOf("retcode");
				String retCodeValue = locationInfo.substring(retCodeIndex,
						locationInfo.length());
				if (retCodeValue.contains("&")) {
					retCodeValue = retCodeValue.substring(0,
							retCodeValue.indexOf("&"));
				}
				LogUtils.d("ModifyPasswordEngine", "zhangsan_retcode: " + retCodeValue);

				// A value with nothing after = splits into one element, so index 1 throws and is
				// reported as 1016.
				String retCode = retCodeValue.split("=")[1];
				if (retCode.equals("0")) {
					// 修改密码成功
					if (engine.modifyPwdCallBack != null) {
						engine.modifyPwdCallBack.result("密码修改成功!");
					}
				} else if (retCode.equals("-101")) {
					// 密码不合法
					if (engine.modifyPwdCallBack != null) {
						engine.modifyPwdCallBack.handleErrorInfo(retCode, "密码不合法");
					}
				} else if (retCode.equals("-209")) {
					// 密码长度小于4或大于12
					if (engine.modifyPwdCallBack != null) {
						engine.modifyPwdCallBack.handleErrorInfo(retCode, "密码长度小于4或大于12");
					}
				} else if (retCode.equals("-210")) {
					// 密码与确认密码不一致
					if (engine.modifyPwdCallBack != null) {
						engine.modifyPwdCallBack.handleErrorInfo(retCode, "密码与确认密码不一致");
					}
				} else if (retCode.equals("-213")) {
					// 旧密码错误
					if (engine.modifyPwdCallBack != null) {
						engine.modifyPwdCallBack.handleErrorInfo(retCode, "旧密码错误");
					}
				} else {// 服务器忙
					if (engine.modifyPwdCallBack != null) {
						engine.modifyPwdCallBack.handleErrorInfo(retCode, "服务器忙");
					}
				}
			} catch (Exception e) {
				if (engine.modifyPwdCallBack != null) {
					engine.modifyPwdCallBack.error(1016);
				}
				e.printStackTrace();
			}
		}
		super.handleMessage(msg);
	}
}
