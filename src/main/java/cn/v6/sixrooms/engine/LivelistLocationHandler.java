/*
 * Handles a page of the location-based live list. When content is a JSON object, its pagename and
 * recid are recorded in StatisticValue under the type "location", before the flag is checked. On
 * flag "001" the content is mapped to a LivelistLocationBean, the recid is copied onto every room
 * and the bean goes to onLivelistSuccess with the request's tag. Other flags go to
 * handleErrorInfo, JSON errors to 1007 and "fail" to 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LivelistLocationBean;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class LivelistLocationHandler extends Handler {
	final LivelistLocationEngine engine;
	final String pageTag;

	/**
	 * p is the page tag that keys the recid when it is stored for statistics.
	 */
	LivelistLocationHandler(LivelistLocationEngine getLivelistLocationEngine, String p) {
		this.engine = getLivelistLocationEngine;
		this.pageTag = p;
	}

	@Override
	public void handleMessage(Message msg) {

		super.handleMessage(msg);
		Bundle bundle = msg.getData();
		String json = bundle.getString("result");
		if (!"fail".equals(json)) {

			try {
				JSONObject jo1 = new JSONObject(json);
				String flag = jo1.getString("flag");
				String type_json_content = jo1.getString("content");
				String recid = "";

				// Content may be an array or an object; only an object can carry pagename and
				// recid, so for an array recid stays empty.
				if (!JsonParseUtils.isJsonArray(type_json_content)) {

					JSONObject contentObject = jo1.getJSONObject("content");

					//设置统计所需标签
					String home_pagename = "";
					if (contentObject.has("pagename")) {
						home_pagename = contentObject.getString("pagename");
						if (!TextUtils.isEmpty(home_pagename)) {
							StatisticValue.getInstance().setHomeTypePage("location", home_pagename);
						}
					}
					if (contentObject.has("recid")) {
						recid = contentObject.getString("recid");
						LogUtils.e(LivelistLocationEngine.TAG, "type -> location  p -> " + pageTag + "  recid -> " + recid);
						if (!TextUtils.isEmpty(recid)) {
							// Empty recid values are not stored, but they are still copied onto
							// the rooms below.
							StatisticValue.getInstance().setTypeRecid("location", pageTag, recid);
						}
					}
				}

				LogUtils.d(LivelistLocationEngine.TAG, "content---" + type_json_content);
				// tag is read from the same bundle as the result and handed back unchanged
				// together with the bean.
				String tag = bundle.getString("tag");
				if ("001".equals(flag)) {

					LivelistLocationBean bean = JsonParseUtils.json2Obj(type_json_content, LivelistLocationBean.class);

					//给每个房间设置recid
					if (bean != null) {
						List<LiveItemBean> roomList = bean.getRoomList();
						if (roomList != null && roomList.size() > 0) {
							for (LiveItemBean liveItemBean : roomList) {
								// Example: recid "r1" and three rooms set "r1" on all three, while
								// array content sets an empty string on each.
								liveItemBean.setRecid(recid);
							}
						}
					}

					// bean may be null if mapping produced nothing; it is passed to the callback
					// as it is.
					engine.callBack.onLivelistSuccess(bean, tag);
				} else {

					engine.callBack.handleErrorInfo(flag, type_json_content);
				}
			} catch (JSONException e) {
				engine.callBack.error(1007);
				e.printStackTrace();
			}
		} else {
			engine.callBack.error(1006);
		}
	}
}
