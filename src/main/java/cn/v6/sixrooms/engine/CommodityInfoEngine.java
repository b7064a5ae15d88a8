package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.ShopItemBean;
import cn.v6.sixrooms.bean.ShopItemCarBean;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 商城商品：按类型（vip、gcard、ycard、car）取商品列表，或取两种卡的价格
 */
public class CommodityInfoEngine {

	CallBack callBack;

	public CommodityInfoEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		void gotShopItems(ShopItemBean itemBean);

		void gotShopCars(ShopItemCarBean carBean);

		void success(List<CommodityInfo> commodityInfos);

		void handleErrorInfo(String flag, String content);

		void error(int errorCode);
	}

	/**
	 * @param rid  所在房间，不在房间时为空
	 * @param type vip、gcard、ycard或car，结果中的type与之相同
	 */
	public void getShopItems(String encpass, String logiuid, String rid, String type) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		// rid is empty when the user is not in a room, but it is still sent.
		params.add(new BasicNameValuePair("rid", rid));
		params.add(new BasicNameValuePair("type", type));
		new NetworkService().sendAsyncRequest(new ShopItemsHandler(this),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-shopItems.php"), params);
	}

	/** 两种卡（g、s）的价格 */
	public void getCommodityList(String encpass, String logiuid) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		new NetworkService().sendAsyncRequest(new CommodityListHandler(this),
				UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, "coop-mobile-commodityList.php"), params);
	}

	/**
	 * optString gives "" for a missing key, so a missing field never throws here.
	 */
	static CommodityInfo parseCommodity(JSONObject json) {
		CommodityInfo info = new CommodityInfo();
		info.id = json.optString("id");
		info.title = json.optString("title");
		info.price = json.optString("price");
		return info;
	}

	/** 解析不出的座驾数据当作空的座驾列表；每个座驾按道具号配上图片和名称 */
	static ShopItemCarBean convertCarBean(ShopItemCarBean bean) {
		// A null bean becomes an empty bean, so callers never receive null.
		if (bean == null) {
			return new ShopItemCarBean();
		}
		// Covers the four groups p, s, h and z. A null group is skipped by the items != null test
		// in the loop condition.
		for (List<ShopItemCarBean.Item> items : Arrays.asList(bean.getP(), bean.getS(), bean.getH(), bean.getZ())) {
			for (int i = 0; items != null && i < items.size(); i++) {
				// Items are changed in place, so the returned bean is the same object that was
				// passed in.
				items.get(i).setCar(DrawableResourceUtils.getCarType(items.get(i).getProp(), ""));
			}
		}
		return bean;
	}
}
