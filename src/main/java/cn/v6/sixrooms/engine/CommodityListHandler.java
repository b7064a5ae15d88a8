/*
 * Builds a commodity list from a handler message response and passes it to callBack.success, or
 * reports error info or a numeric error code. Content is itself a JSON string whose g and s
 * objects are each parsed by CommodityInfoEngine.parseCommodity.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class CommodityListHandler extends Handler {
	final CommodityInfoEngine engine;
	
	CommodityListHandler(CommodityInfoEngine engine) {
		this.engine = engine;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.i("RoomPropEngine","result RoomPropEngine==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				if ("001".equals(flag)) {
					JSONObject jsonContent = new JSONObject(content);
					// The list is filled with two entries in fixed order, g first and then s. If
					// either key is missing, the JSONException skips success and reports 1007
					// instead.
					List<CommodityInfo> listCommodityInfos = new ArrayList<>();
					CommodityInfo ycardCommodityInfo = CommodityInfoEngine.parseCommodity(jsonContent.getJSONObject("g"));
					CommodityInfo gacardCommodityInfo = CommodityInfoEngine.parseCommodity(jsonContent.getJSONObject("s"));
					listCommodityInfos.add(ycardCommodityInfo);
					listCommodityInfos.add(gacardCommodityInfo);
					engine.callBack.success(listCommodityInfos);
				} else {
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
