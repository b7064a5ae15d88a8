/*
 * Parses a picture-list reply from the Message's "result" string and hands the list plus a total
 * count to the engine's callBack. "fail" gives error 1006. With flag "001", content.total is read
 * and each entry of content.info becomes a UserPictureBean. Other flags send the content text to
 * handleErrorInfo, and JSON errors give 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.UserPictureBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PictureHandler extends Handler {
	final PictureEngine engine;

	PictureHandler(PictureEngine pictureEngine) {
		super();
		this.engine = pictureEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.i("PictureEngine", "result=" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				
				if ("001".equals(flag)) {
					JSONObject contentObject = jsonObject.getJSONObject("content");
					// total is passed on as sent and is not checked against the number of entries
					// in info.
					int total = contentObject.getInt("total");
					JSONArray infoArray = contentObject.getJSONArray("info");
					List<UserPictureBean> pictureList = new ArrayList<UserPictureBean>();
					for (int i = 0; i < infoArray.length(); i++) {
						// getString yields each entry's JSON text, which json2Obj maps onto the
						// bean; the order of info is kept.
						String picture = infoArray.getString(i);
						UserPictureBean userPicture = JsonParseUtils.json2Obj(picture, UserPictureBean.class);
						pictureList.add(userPicture);
					}
					
					engine.callBack.resultInfo(pictureList, total);
				}else{
					
					// content is read only on this path, so a success reply is not asked for it as
					// text.
					String content =  jsonObject.getString("content");
					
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
