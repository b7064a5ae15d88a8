/*
 * Parses a paged picture list response and reports it through the engine's callback. On flag 001
 * the nested content JSON yields totalpage, which is sent first through resultInfo. Its info array
 * is then mapped entry by entry to NetPic through JsonParseUtils and delivered as one list through
 * resultList. Other flags go to handleErrorInfo, JSON errors give error 1007, and the literal fail
 * gives 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.pojo.NetPic;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 微博图片列表的异步回调处理类 
 */
final class MBlogPicHandler extends Handler {
	final MBlogPicEngine engine;
	MBlogPicHandler(MBlogPicEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.i("MBlogPicEngine", "result="+result);
		// 判断消息返回的状态
		if (!("fail".equals(result))) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				if ("001".equals(retCode)) { // 成功返回码
					JSONObject jsonObject2 = new JSONObject(content);
					String totalpage = jsonObject2.getString("totalpage");
					// totalpage is reported before the list is parsed, so a later JSON error can
					// follow a resultInfo call with error 1007.
					engine.callback.resultInfo(totalpage);
					String info = jsonObject2.getString("info");
					JSONArray jsonArray = new JSONArray(info);
					ArrayList<NetPic> pics = new ArrayList<NetPic>();
					for (int i = 0; i < jsonArray.length(); i++) {
						// Each entry is passed as its JSON text; an empty info array yields an
						// empty list.
						NetPic pic = JsonParseUtils.json2Obj(jsonArray.getString(i), NetPic.class);
						pics.add(pic);
					}
					engine.callback.resultList(pics);
				}else{ // 失败返回码
					engine.callback.handleErrorInfo(retCode, content);
				}
			} catch (JSONException e) {
				engine.callback.error(1007);
				e.printStackTrace();
			}		
		} else {
			engine.callback.error(1006);
		}
	}
}
