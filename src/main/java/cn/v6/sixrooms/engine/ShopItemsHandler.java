/*
 * Decodes a shop items response from a handler message and routes it to the engine's callBack by
 * its top-level type field. The types vip, gcard and ycard each map content to a ShopItemBean for
 * gotShopItems. Car maps content to a ShopItemCarBean, passes it through
 * CommodityInfoEngine.convertCarBean, then calls gotShopCars. Failures go to handleErrorInfo or
 * the 1006 and 1007 error codes as in the other handlers.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ShopItemBean;
import cn.v6.sixrooms.bean.ShopItemCarBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class ShopItemsHandler extends Handler {
	final CommodityInfoEngine engine;
	
	ShopItemsHandler(CommodityInfoEngine engine) {
		this.engine = engine;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.d("RoomPropEngine","result== " +  result);
		if (!"fail".equals(result)) {
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				if ("001".equals(flag)) {
					// Type is read only on flag "001", and if it is absent the catch reports 1007.
					// A type outside the four handled values produces no callback at all.
					String type = json.getString("type");
					if ("vip".equals(type)) {
						ShopItemBean vipItem = JsonParseUtils.json2Obj(content,
								ShopItemBean.class);
						engine.callBack.gotShopItems(vipItem);
					} else if ("gcard".equals(type)) {
						ShopItemBean cardItem = JsonParseUtils.json2Obj(content,
								ShopItemBean.class);
						engine.callBack.gotShopItems(cardItem);
					} else if ("ycard".equals(type)) {
						ShopItemBean cardItem = JsonParseUtils.json2Obj(content,
								ShopItemBean.class);
						engine.callBack.gotShopItems(cardItem);
					} else if ("car".equals(type)) {
						ShopItemCarBean carItem = CommodityInfoEngine.convertCarBean(JsonParseUtils.json2Obj(content,
							ShopItemCarBean.class));
						engine.callBack.gotShopCars(carItem);
					}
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
