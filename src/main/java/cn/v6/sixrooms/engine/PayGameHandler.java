/*
 * Builds a GamePayInfoBean from a game-payment reply and hands it to the engine's callBack. The
 * Message's "result" string is logged, and "fail" gives error 1006. With flag "001", name,
 * goldName, the goldNum list, goldPrice, sidList and memo are filled from the content object.
 * Other flags go to handleErrorInfo, and any JSONException, including a missing field, gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.GamePayInfoBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PayGameHandler extends Handler {
	final PayGameEngine engine;

	PayGameHandler(PayGameEngine payGameEngine) {
		super();
		this.engine = payGameEngine;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		String result = message.getData().getString("result");
		LogUtils.i(PayGameEngine.TAG, "result_PayGameEngine==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jasonObject = new JSONObject(result);
				String flag = jasonObject.getString("flag");
				// content is read as text before the flag check so the error path can pass it on;
				// on success the same key is read again as an object, and getJSONObject throws if
				// it is plain text.
				String content = jasonObject.getString("content");
				if (flag.equals("001")) {
					JSONObject contentJSONObject = jasonObject.getJSONObject("content");
					GamePayInfoBean gameBean=  new GamePayInfoBean();;
					gameBean.setName(contentJSONObject.getString("name"));
					gameBean.setGoldName(contentJSONObject.getString("goldName"));
					// getString converts each goldNum element to text, so numeric entries become
					// strings; server order is kept.
					List<String> goldNumList = new ArrayList<String>();
					JSONArray goldNumJSONArray = contentJSONObject.getJSONArray("goldNum");
					
					for (int i = 0; i < goldNumJSONArray.length(); i++) {
						goldNumList.add(goldNumJSONArray.getString(i));
					}
					
					gameBean.setGoldNum(goldNumList);
					
					gameBean.setGoldPrice(contentJSONObject.getString("goldPrice"));
					List<Map<String,String>> siList = new ArrayList<Map<String,String>>();
					Map<String,String> map = null;
					// The has check keeps getString from throwing when sidList is absent; a
					// missing key or empty-string value leaves siList empty rather than null,
					// while an empty array gives no loop passes.
					if(contentJSONObject.has("sidList") && !TextUtils.isEmpty(contentJSONObject.getString("sidList"))){
						JSONArray sidListJSONArray = contentJSONObject.getJSONArray("sidList");
						
						for (int i = 0; i < sidListJSONArray.length(); i++) {
							// getString on an object entry returns its JSON text, so {"1":"abc"}
							// is flattened to 1:abc and becomes k "1", v "abc"; an entry with two
							// keys, {"1":"a","2":"b"}, becomes k "1", v "a,2:b".
							String str = sidListJSONArray.getString(i).replace("\"", "").replace("}", "").replace("{", "");
							LogUtils.i(PayGameEngine.TAG, "sidListJSONArray["+i+"]="+str);
							// An entry with no colon has only one part and is reported as error
							// 1007; only the first colon separates k from v.
							String [] k_v= str.split(":", 2);
							if (k_v.length < 2) {
								throw new JSONException("sidList entry without key and value: " + str);
							}
							map = new HashMap<String,String>();
							map.put("k", k_v[0]);
							map.put("v", k_v[1]);
							siList.add(map);
						}
					}
					
					gameBean.setSidList(siList);
					gameBean.setMemo(contentJSONObject.getString("memo"));
					
					engine.callBack.handleResult(gameBean);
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
