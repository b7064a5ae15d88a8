/*
 * Turns the reply for the announced-anchor list into a LiveNoticeUsersBean for engine.callBack.
 * Flag "001" maps the content text onto the bean; other flags pass flag and content to
 * handleErrorInfo. Non-JSON replies or missing keys report 1007, and a "fail" result reports 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.LiveNoticeUsersBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预告主播列表
 */
final class LiveNoticeListHandler extends Handler {
	final LiveNoticeListEngine engine;

	LiveNoticeListHandler(LiveNoticeListEngine liveNoticeListEngine) {
		this.engine = liveNoticeListEngine;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle bundle = msg.getData();
		String json = bundle.getString("result");
		// Logs at error level on every reply, successful ones included.
		LogUtils.e(LiveNoticeListEngine.TAG, json);
		if (!"fail".equals(json)) {
			try {
				JSONObject jObject = new JSONObject(json);
				String flag = jObject.getString("flag");
				String content = jObject.getString("content");
				if ("001".equals(flag)) {
					// Only the content part is mapped here, so the bean is built from the inner
					// object and not from the whole reply.
					LiveNoticeUsersBean bean = JsonParseUtils.json2Obj(content, LiveNoticeUsersBean.class);
					engine.callBack.result(bean);
				} else {
					engine.callBack.handleErrorInfo(flag, content);
				}
			}
			// 后台返回的数据不能转化成JsonObject类型
			catch (JSONException e) {
				engine.callBack.error(1007);
				e.printStackTrace();
			}
		}
		// 网络异常
		else {
			engine.callBack.error(1006);
		}
	}
}
