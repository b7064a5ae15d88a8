package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.pojo.SearchResult;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索主播的结果：content为一页结果
 */
final class SearchCallback extends Handler {

	final SearchEngine engine;

	SearchCallback(SearchEngine engine) {
		this.engine = engine;
	}

	/**
	 * "fail" gives error(1006) and unparsable JSON or a missing flag or content gives error(1007).
	 * "001" gives result with a SearchResult; other flags go to handleErrorInfo.
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if ("001".equals(flag)) {
				// An empty content string makes Gson return null, which result receives as is.
				engine.callBack.result(new Gson().fromJson(content, SearchResult.class));
			} else {
				engine.callBack.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
