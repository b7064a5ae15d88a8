/*
 * Handles the reply to an IMSearchEngine user search, producing one bean from the content's
 * "alias" group and one from its "rid" group. Each group string is parsed twice: once into an
 * IMSearchResultBean, and once by IMSearchEngine.parseResults for its user list tagged with the
 * search key.
 */
package cn.v6.sixrooms.engine.IM;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.im.IMSearchResultBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class SearchResultHandler extends Handler {
	final IMSearchEngine engine;
	/**
	 * The search key is carried from the request so that parseResults can tag each user.
	 */
	final String key;

	SearchResultHandler(IMSearchEngine engine, String key) {
		this.engine = engine;
		this.key = key;
	}

	// 查询结果返回

	@Override
	public final void handleMessage(Message msg) {
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.d(IMSearchEngine.TAG, "result: " + result);
		// "fail" gives 1006, while any other reply that is not JSON gives 1007.
		if (result.equals("fail")) {
			engine.callBack.error(1006);
		} else {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				if (flag.equals("001")) {
					// content arrives as a string and is parsed again as its own object.
					String content = jsonObject.getString("content");
					JSONObject jsonObjectContent = new JSONObject(content);

					String alias = JsonParseUtils.getString(jsonObjectContent, "alias");
					String rid = JsonParseUtils.getString(jsonObjectContent, "rid");

					IMSearchResultBean aliasBean = JsonParseUtils.json2Obj(alias, IMSearchResultBean.class);
					// parseResults catches its own JSON errors, so a bad list gives an empty list
					// rather than error 1007.
					aliasBean.setList(IMSearchEngine.parseResults(alias, key));

					IMSearchResultBean ridBean = JsonParseUtils.json2Obj(rid, IMSearchResultBean.class);
					ridBean.setList(IMSearchEngine.parseResults(rid, key));

					engine.callBack.result(aliasBean, ridBean);

				} else {
					// Any flag other than "001" passes the content text on unchanged as the
					// message.
					String content = jsonObject.getString("content");
					engine.callBack.handleErrorInfo(flag, content);
				}
			} catch (JSONException e) {
				engine.callBack.error(1007);
				e.printStackTrace();
			}
		}

		super.handleMessage(msg);

	}

}
