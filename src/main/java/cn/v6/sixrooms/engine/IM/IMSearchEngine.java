/*
 * Searches users by a key text and parses a reply that holds two result groups. getUserList posts
 * the key with fixed paging and adds the credentials only when they are non-empty.
 * SearchResultHandler parses the reply and calls back here with result, error or handleErrorInfo.
 * parseResults is the shared step that turns one group's "list" object into user beans, each
 * tagged with the search key.
 */
package cn.v6.sixrooms.engine.IM;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.im.IMSearchResultUserInfoBean;
import cn.v6.sixrooms.bean.im.IMSearchResultBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class IMSearchEngine {
	static final String TAG = IMSearchEngine.class.getSimpleName();

	private String apiPath = "coop-mobile-imSearch.php";

	public interface CallBack {
		public void result(IMSearchResultBean alias, IMSearchResultBean rid);

		/**
		 * 错误码
		 * 
		 * @param errorCode
		 */
		public void error(int errorCode);

		/**
		 * 失败信息
		 * 
		 * @param code
		 * @param msg
		 */
		void handleErrorInfo(String code, String msg);
	}

	CallBack callBack;

	public IMSearchEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * With null credentials both isEmpty checks skip their pairs, so only key, p and size are
	 * sent.
	 */
	public void getUserList(String key) {
		getUserList(null, null, key);
	}

	public void getUserList(String logiuid, String encpass, String key) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		if (!TextUtils.isEmpty(encpass)) {
			BasicNameValuePair pairPass = new BasicNameValuePair("encpass", encpass);
			list.add(pairPass);
		}
		if (!TextUtils.isEmpty(logiuid)) {
			BasicNameValuePair pairLogiuid = new BasicNameValuePair("logiuid", logiuid);
			list.add(pairLogiuid);
		}
		BasicNameValuePair pair1 = new BasicNameValuePair("key", key);
		BasicNameValuePair pair2 = new BasicNameValuePair("p", "1");
		// Paging is fixed: every call sends p "1" and size "100".
		BasicNameValuePair pair3 = new BasicNameValuePair("size", "100");
		list.add(pair1);
		list.add(pair2);
		list.add(pair3);

		String url = UrlUtils.getPadapiUrl(UrlStrs.URL_INDEX_INFO, apiPath);
		NetworkService networkService = new NetworkService();
		// The handler keeps the key so that every parsed user bean can be tagged with it.
		SearchResultHandler resultHandler = new SearchResultHandler(this, key);
		networkService.sendAsyncRequest(resultHandler, url, list);
	}

	/**
	 * 处理 从json object 拿到的 results 转为搜索结果bean
	 */
	static List<IMSearchResultUserInfoBean> parseResults(String results, String key) {
		List<IMSearchResultUserInfoBean> list = new ArrayList<IMSearchResultUserInfoBean>();
		JSONObject jsonObject;
		try {
			// Every value under "list" becomes one bean, and its own key is used only to fetch it.
			// When getJSONObject yields null, the empty list is returned.
			jsonObject = JsonParseUtils.getJSONObject(new JSONObject(results), "list");
			if (jsonObject != null) {
				@SuppressWarnings("unchecked")
				Iterator<String> keys = jsonObject.keys();
				String strKey;
				String strContent;
				// Bean order follows the JSONObject key iterator, not any sort.
				while (keys.hasNext()) {
					strKey = keys.next();
					strContent = JsonParseUtils.getString(jsonObject, strKey);
					IMSearchResultUserInfoBean userInfo = JsonParseUtils.json2Obj(strContent,
							IMSearchResultUserInfoBean.class);
					userInfo.setKey(key);
					list.add(userInfo);
				}
			}
		} catch (JSONException e) {
			// A malformed string is swallowed here. The beans parsed so far are returned, or an
			// empty list if the outer parse failed.
			e.printStackTrace();
		}
		return list;
	}
}
