/*
 * Handles the reply to a WeChat login made through CooperateLoginEngine and reports it on that
 * engine's callback, in the same way as the ordinary cooperative login. "fail" gives error 1006.
 * Flag "001" yields ticket, p, ptime and op from the content object. Other flags forward the flag
 * and content, and malformed JSON gives 1007.
 */
package cn.v6.sixrooms.login.engines;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class WeixinLoginHandler extends Handler {
	final CooperateLoginEngine cooperateEngine;

	WeixinLoginHandler(CooperateLoginEngine cooperateEngine) {
		this.cooperateEngine = cooperateEngine;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		String result = data.getString("result");
		LogUtils.i(CooperateLoginEngine.TAG, "doWeixinLogin----result_CooperateLoginEngine==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				if ("001".equals(flag)) {
					// A success reply whose content is not a JSON object, or lacks any of the four
					// fields, is reported as error 1007.
					JSONObject json_content = jsonObject.getJSONObject("content");
					String ticket = json_content.getString("ticket");
					String p = json_content.getString("p");
					String ptime = json_content.getString("ptime");
					String op = json_content.getString("op");
					cooperateEngine.callback.succeed(ticket,p,ptime,op);
				} else {//这里的错误码一般为从后台获取到的错误码
					String content = jsonObject.getString("content");
					cooperateEngine.callback.handleErrorInfo(flag,content);
				}
			} catch (JSONException e2) {
				cooperateEngine.callback.error(1007);
				e2.printStackTrace();
			}
		} else {
			cooperateEngine.callback.error(1006);
		}
	}
}
