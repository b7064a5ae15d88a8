/*
 * Parses the ranking reply on a background thread into a two-level SparseArray and delivers it on
 * the main thread. Outer index 0 to 3 selects getwealth, postwealth, usercount or getSong. Inner
 * index 0 to 3 selects that object's d, w, m or a array, each held as a list of RankingBean. Any
 * missing key or bad JSON yields null, which onPostExecute reports as error 1006, so the callBack
 * gets either the full 4 by 4 structure or nothing.
 */
package cn.v6.sixrooms.engine;

import android.os.AsyncTask;
import android.util.SparseArray;

import cn.v6.sixrooms.bean.RankingBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RankingParseTask extends AsyncTask<String, Void, SparseArray<SparseArray<ArrayList<RankingBean>>>> {
	
	/**
	 * Held only to reach the engine's callBack from onPostExecute.
	 */
	final RankingHandler handler;

	RankingParseTask(RankingHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
	protected final SparseArray<SparseArray<ArrayList<RankingBean>>> doInBackground(String... params) {
		return parseRankingJson(params);
	}

	@Override
	protected final void onPostExecute(SparseArray<SparseArray<ArrayList<RankingBean>>> result) {
		super.onPostExecute(result);

		// A null result means the parse failed and is reported with 1006, the same code
		// RankingHandler uses for a "fail" reply.
		if (result != null) {
			handler.engine.callBack.rankingLiveList(result);
		} else {
			handler.engine.callBack.error(1006);
		}
	}

	/**
	 * 解析json
	 */
	private static SparseArray<SparseArray<ArrayList<RankingBean>>> parseRankingJson(String... params) {
		SparseArray<SparseArray<ArrayList<RankingBean>>> requestRankingArray = null;
		try {
			JSONObject rankingJSONObject = new JSONObject(params[0]);
			// The slot order fixes the outer keys: requestRankingArray.get(2).get(1) is the
			// usercount "w" list.
			JSONObject[] requestJson = new JSONObject[4];
			requestJson[0] = rankingJSONObject.getJSONObject("getwealth");
			requestJson[1] = rankingJSONObject.getJSONObject("postwealth");
			requestJson[2] = rankingJSONObject.getJSONObject("usercount");
			requestJson[3] = rankingJSONObject.getJSONObject("getSong");

			requestRankingArray = new SparseArray<SparseArray<ArrayList<RankingBean>>>();

			JSONArray[] gridJSONArray = null;
			for (int index = 0; index < requestJson.length; index++) {
				gridJSONArray = new JSONArray[4];
				gridJSONArray[0] = requestJson[index].getJSONArray("d");
				gridJSONArray[1] = requestJson[index].getJSONArray("w");
				gridJSONArray[2] = requestJson[index].getJSONArray("m");
				gridJSONArray[3] = requestJson[index].getJSONArray("a");

				SparseArray<ArrayList<RankingBean>> type = new SparseArray<ArrayList<RankingBean>>();

				for (int tabIndex = 0; tabIndex < gridJSONArray.length; tabIndex++) {
					ArrayList<RankingBean> queue = new ArrayList<RankingBean>();
					for (int queueIndex = 0; queueIndex < gridJSONArray[tabIndex].length(); queueIndex++) {
						// Each element is turned back into text because json2Obj takes a JSON
						// string.
						queue.add(JsonParseUtils.json2Obj(gridJSONArray[tabIndex].getJSONObject(queueIndex).toString(), RankingBean.class));
					}
					type.put(tabIndex, queue);
				}
				requestRankingArray.put(index, type);
			}
		} catch (JSONException e) {
			// Discards anything built before the failure, so no partial structure reaches the
			// callBack.
			requestRankingArray = null;
		}
		return requestRankingArray;
	}
}
