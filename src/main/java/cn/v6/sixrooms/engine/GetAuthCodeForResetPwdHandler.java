/*
 * Handles the reply to sending a verification code for password reset. On flag "001" it reads
 * "uid" and "msg" from the content JSON into a two-entry map for verifyCodeSucceed. The "fail"
 * result and parse errors go to error(1006) or error(1007), and other flags to handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码的时候，发送验证码
 *
 */
final class GetAuthCodeForResetPwdHandler extends Handler {

	final GetAuthCodeForResetPwdEngine engine;

	GetAuthCodeForResetPwdHandler(GetAuthCodeForResetPwdEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.i(GetAuthCodeForResetPwdEngine.TAG, "result_verifyCode==" + result);
		if("fail".equals(result)){
			engine.callback.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			LogUtils.i(GetAuthCodeForResetPwdEngine.TAG, "result_verifyCode==content" + content);
			if("001".equals(flag)){
				// Content must itself be a JSON object string. A missing "uid" or "msg" throws
				// here and becomes error(1007), so the map always has both keys.
				JSONObject dataJson = new JSONObject(content);
				String uid = dataJson.getString("uid");
				String msg2 = dataJson.getString("msg");

				// Named msg2 because msg is already the Message parameter.
				Map<String,String> map = new HashMap<String,String>();
				map.put("uid", uid);
				map.put("msg", msg2);
				engine.callback.verifyCodeSucceed(map);
			}else{
				engine.callback.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			// No stack trace is printed on this path, unlike most sibling handlers.
			engine.callback.error(1007);
		}
	}
}
