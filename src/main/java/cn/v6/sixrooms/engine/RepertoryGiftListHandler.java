/*
 * Turns a gift-inventory reply into RepertoryGiftListBean objects for the engine's callBack. From
 * the Message's "result" string, "fail" gives error 1006. Flag "001" maps each object of the
 * content array to a bean and calls resultGiftList. Other flags send flag and content text to
 * handleErrorInfo, and JSON errors give 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.RepertoryGiftListBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RepertoryGiftListHandler extends Handler {
	final RepertoryGiftListEngine engine;

	RepertoryGiftListHandler(RepertoryGiftListEngine repertoryGiftListEngine) {
		super();
		this.engine = repertoryGiftListEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if (!"fail".equals(result)) {
			try {
				JSONObject obj = new JSONObject(result);
				String flag = obj.getString("flag");
				if ("001".equals(flag)) {
					// Created before the emptiness check so that, on success, resultGiftList
					// receives a non-null list, empty when content is an empty string.
					ArrayList<RepertoryGiftListBean> repertoryGiftListBeans = new ArrayList<RepertoryGiftListBean>();
					// getString here only tests for empty text; a non-empty value that is not an
					// array makes getJSONArray throw and reports 1007.
					if(!TextUtils.isEmpty(obj.getString("content"))){
						JSONArray jsonArray = obj.getJSONArray("content");
						for (int i = 0; i < jsonArray.length(); i++) {
							RepertoryGiftListBean repertoryGiftListBean = JsonParseUtils.json2Obj(jsonArray.getJSONObject(i).toString(), RepertoryGiftListBean.class);	
							repertoryGiftListBeans.add(repertoryGiftListBean);
						}
					}
					engine.callBack.resultGiftList(repertoryGiftListBeans);
				} else {
					String content = obj.getString("content");
					engine.callBack.handleErrorInfo(flag, content);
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
