/*
 * Handles the reply to sending a voice message: "fail" yields error 1006, a JSON parse failure
 * 1007, flag "001" parses content into an ImVoiceBean for sendVoiceSucceed, and any other flag
 * sends flag and content to handleErrorInfo. Session id and requestTag travel with every failure,
 * only the session id with success.
 */
package cn.v6.sixrooms.engine.IM;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.im.ImVoiceBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class VoiceSendHandler extends Handler {
    final String sessionId;
	final String requestTag;
	final ImVoiceSendEngine imVoiceSendEngine;

	VoiceSendHandler(ImVoiceSendEngine imVoiceSendEngine, String sessionId,
	                 String requestTag) {
		this.imVoiceSendEngine = imVoiceSendEngine;
		this.sessionId = sessionId;
		this.requestTag = requestTag;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		String result = msg.getData().getString("result");
		LogUtils.i(ImVoiceSendEngine.TAG, "result_sendVoice==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject responseJsonBean = new JSONObject(result);
				String flag = responseJsonBean.getString("flag");
				if ("001".equals(flag)) {
					ImVoiceBean imVoiceBean = JsonParseUtils.json2Obj(responseJsonBean.getString("content"), ImVoiceBean.class);
					imVoiceSendEngine.callBack.sendVoiceSucceed(imVoiceBean, sessionId);
				} else {
					// Content is read only here and on the success path, so a missing content key
					// on either path ends in error 1007 instead.
					String content = responseJsonBean.getString("content");
					imVoiceSendEngine.callBack.handleErrorInfo(flag, content, sessionId, requestTag);
				}
			} catch (JSONException e) {
				int errorCode = 1007;
				imVoiceSendEngine.callBack.error(errorCode, sessionId, requestTag);
			}
		} else {
			int errorCode = 1006;
			imVoiceSendEngine.callBack.error(errorCode, sessionId, requestTag);
		}
    }

}
