package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.RepertoryBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 库存礼物：content为礼物数组；失败flag也按1007回调
 */
final class RoomRepertoryHandler extends Handler {

	final RoomRepertoryGiftEngine engine;

	RoomRepertoryHandler(RoomRepertoryGiftEngine engine) {
		this.engine = engine;
	}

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
			// A non-"001" flag is reported as error(1007), the same as a parse error. The server's
			// flag and content are not passed on.
			if ("001".equals(flag)) {
				// An empty content string makes Gson return null, which is passed to result
				// unchanged.
				ArrayList<RepertoryBean> list = new Gson().fromJson(content, new TypeToken<ArrayList<RepertoryBean>>() {}.getType());
				engine.callBack.result(list);
			} else {
				engine.callBack.error(1007);
			}
		} catch (JSONException e) {
			engine.callBack.error(1007);
			e.printStackTrace();
		}
	}
}
