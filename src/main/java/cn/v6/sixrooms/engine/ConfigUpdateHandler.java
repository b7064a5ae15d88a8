/*
 * Parses a config-update reply and reports one ConfigUpdateBean through the engine's callback.
 * After the same "fail" and flag checks as the other handlers, the "content" string is parsed with
 * Gson's JsonParser to learn its shape. It is then read either as a list, of which only the first
 * element is reported, or as a single object.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ConfigUpdateBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigUpdateHandler extends Handler {

	final ConfigUpdateEngine engine;

	ConfigUpdateHandler(ConfigUpdateEngine engine) {
		super();
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle data = msg.getData();
		String jsonStr = data.getString("result");
		LogUtils.e(ConfigUpdateEngine.TAG, "配置更新    " + jsonStr);
		if (!"fail".equals(jsonStr)) {
			JSONObject obj = null;
			try {
				obj = new JSONObject(jsonStr);
				String flag = obj.getString("flag");
				String content = obj.getString("content");
				if ("001".equals(flag)) {// content 可能是数组或对象
					JsonParser parser = new JsonParser();
					JsonElement curJsonE = parser.parse(content);
					if (curJsonE.isJsonArray()) {// 数组形式，取第一个配置
						// The ConfigUpdateTypeToken subclass carries the generic
						// List<ConfigUpdateBean> type that Gson needs to build typed elements.
						List<ConfigUpdateBean> json2Collection = new Gson().fromJson(content, new ConfigUpdateTypeToken(this).getType());
						// An empty array such as "[]" reports result(null) instead of a bean.
						if (json2Collection.size() == 0){
							engine.callBack.result(null);// 没有配置数据
						} else {
							engine.callBack.result(json2Collection.get(0));
						}
					} else if (curJsonE.isJsonObject()) {// 对象形式
						ConfigUpdateBean json2Obj = JsonParseUtils.json2Obj(content, ConfigUpdateBean.class);
						engine.callBack.result(json2Obj);
					}
				} else {// 处理错误信息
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
