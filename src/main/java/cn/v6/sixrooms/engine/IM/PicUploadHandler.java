/*
 * Handles the reply to a chat picture upload: the Message's "result" string is checked for "fail"
 * (error 1006), parsed as JSON (error 1007 on failure) and routed by its flag. On flag "001" the
 * content object's "s" and "url" entries are each parsed into an ImPicUploadBean and sent to
 * picInfo with the session id; other flags go to handleErrorInfo with the raw content.
 */
package cn.v6.sixrooms.engine.IM;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.im.ImPicUploadBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class PicUploadHandler extends Handler {
    final String sessionId;
	/**
	 * Carried back only on the error paths, next to sessionId.
	 */
	final String extra;
	final ImUploadChatPicEngine imUploadChatPicEngine;

	PicUploadHandler(ImUploadChatPicEngine imUploadChatPicEngine, String sessionId,
			String extra) {
		this.imUploadChatPicEngine = imUploadChatPicEngine;
        this.sessionId = sessionId;
		this.extra = extra;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		String result = msg.getData().getString("result");
		LogUtils.i(ImUploadChatPicEngine.TAG, "alex_result= " + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject responseJsonBean = new JSONObject(result);
				String flag = responseJsonBean.getString("flag");
                // Read as text before the flag check so the error path can pass it on; on success
                // the same key is read again as an object.
                String content = responseJsonBean.getString("content");

				if ("001".equals(flag)) {
                    JSONObject jsonObject = responseJsonBean.getJSONObject("content");
                    String s = jsonObject.getString("s");
                    String url = jsonObject.getString("url");
                    ImPicUploadBean imPicUploadBeanS = JsonParseUtils.json2Obj(s, ImPicUploadBean.class);
					ImPicUploadBean imPicUploadBeanUrl = JsonParseUtils.json2Obj(url, ImPicUploadBean.class);
					imUploadChatPicEngine.callBack.picInfo(imPicUploadBeanS, imPicUploadBeanUrl, sessionId);
				} else {
					imUploadChatPicEngine.callBack.handleErrorInfo(flag, content, sessionId, extra);
				}
			} catch (JSONException e) {
				int errorCode = 1007;
				imUploadChatPicEngine.callBack.error(errorCode, sessionId, extra);
				e.printStackTrace();
			}
		} else {
			int errorCode = 1006;
			imUploadChatPicEngine.callBack.error(errorCode, sessionId, extra);
		}
    }

}
