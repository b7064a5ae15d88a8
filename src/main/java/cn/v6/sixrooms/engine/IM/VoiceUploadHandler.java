/*
 * Handles the reply to uploading voice data and hands the content text, unparsed, to the engine's
 * callback. A "fail" result gives error 1006 and bad JSON 1007; flag "001" calls resultInfo with
 * session, file and voice ids, and other flags call errorString with flag, content, file and voice
 * ids.
 */
package cn.v6.sixrooms.engine.IM;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class VoiceUploadHandler extends Handler {
    final String sessionId;
    final String voiceId;
	final String fileId;
	final ImUploadVoiceEngine imUploadVoiceEngine;

    VoiceUploadHandler(ImUploadVoiceEngine imUploadVoiceEngine,
                       String sessionId, String fileId, String voiceId) {
		this.imUploadVoiceEngine = imUploadVoiceEngine;
        this.sessionId = sessionId;
		this.fileId = fileId;
        this.voiceId = voiceId;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		String result = msg.getData().getString("result");
		LogUtils.i(ImUploadVoiceEngine.TAG, "result_sendByteVoice==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject responseJsonBean = new JSONObject(result);
                String flag = responseJsonBean.getString("flag");
                // Read before branching, so both outcomes need the content key; without it the
                // catch reports 1007 and neither result callback runs.
                String content = responseJsonBean.getString("content");
                if ("001".equals(flag)) {
                    imUploadVoiceEngine.callBack.resultInfo(content, sessionId, fileId, voiceId);
                } else {
					imUploadVoiceEngine.callBack.errorString(flag, content, fileId, voiceId);
                }
                // Logged after the callback returns, so an exception thrown inside it skips this
                // line.
                LogUtils.i(ImUploadVoiceEngine.TAG, "content= " +  content);
			} catch (JSONException e) {
				int errorCode = 1007;
				imUploadVoiceEngine.callBack.error(errorCode, fileId, voiceId);
				e.printStackTrace();
			}
		} else {
			int errorCode = 1006;
			imUploadVoiceEngine.callBack.error(errorCode, fileId, voiceId);
		}
    }

}
