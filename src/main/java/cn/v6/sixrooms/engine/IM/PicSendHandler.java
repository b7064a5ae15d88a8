/*
 * Handles the server reply to a chat picture send, reporting through the ImSendChatPicEngine
 * callback with the message's cmid and picture path. "fail" gives error 1006. Unparsable JSON, or
 * a missing flag or content, gives 1007. Flag "001" gives a result bean tagged with cmid, and any
 * other flag goes to handleErrorInfo.
 */
package cn.v6.sixrooms.engine.IM;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.im.ImPicResultBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** 发送图片返回控制类 */
final class PicSendHandler extends Handler {

	final ImSendChatPicEngine engine;

	final String cmid;

	/**
	 * Holds the upFile value passed to sendPicUrl, reported back as picPath.
	 */
	final String picPath;

	PicSendHandler(ImSendChatPicEngine engine, String cmid, String upFile) {
		this.engine = engine;
		this.cmid = cmid;
		this.picPath = upFile;
	}

	@Override
	public final void handleMessage(Message msg) {
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.d(ImSendChatPicEngine.TAG, "lisi_result: " + result);
		if (result.equals("fail")) {
			engine.callBack.error(1006, cmid, picPath);
		} else {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				// content is read before the flag is checked, so a reply without content gives
				// 1007 even when the flag signals an error.
				String content = jsonObject.getString("content");

				if (flag.equals("001")) { // 发送成功
					ImPicResultBean imPicResultBean = null;
					imPicResultBean = JsonParseUtils.json2Obj(content, ImPicResultBean.class);
					imPicResultBean.setCmid(cmid);
					engine.callBack.result(imPicResultBean);

				} else {
					String msg2 = content;
					String errorFlag = flag;
					// For flag "402" whose content text contains "msg", content is parsed and only
					// its msg field is passed on, so {"msg":"x"} gives "x". If that content is not
					// valid JSON, the result is 1007.
					if ("402".equals(errorFlag) && msg2.contains("msg")) {
						JSONObject jSONObject = new JSONObject(content);
						msg2 = jSONObject.getString("msg");
					}
					engine.callBack.handleErrorInfo(flag, msg2, cmid, picPath);
				}

			} catch (JSONException e) {
				engine.callBack.error(1007, cmid, picPath);
				e.printStackTrace();
			}
		}
		// The base handler runs only after the callback has returned.
		super.handleMessage(msg);
	}
}
