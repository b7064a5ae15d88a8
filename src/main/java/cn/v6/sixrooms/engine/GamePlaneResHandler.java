/*
 * Handles the 带你飞 game-result reply. The "fail" result maps to error(1006), and parse errors to
 * error(1007). Flag "001" reads a doubly nested content object, builds a GamePlaneEndBean from the
 * game's gid and outer plus a per-user map, and sends it to result. Any other flag sends flag and
 * content to handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.GamePlaneEndBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏结果
 *
 */
final class GamePlaneResHandler extends Handler {

	final GamePlaneResEngine engine;

	GamePlaneResHandler(GamePlaneResEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.e(GamePlaneResEngine.TAG,"gamePlaneRes" + result);
		if("fail".equals(result)){
			engine.callback.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			// This string is only used by the error branch; the success branch reads "content"
			// again as an object.
			String content = json.getString("content");
			if("001".equals(flag)){
				// The expected success shape is
				// {"flag":"001","content":{"content":{"game":{"gid":..,"outer":..},"users":{..}}}}.
				// If either "content" level is missing or not an object, this throws and gives
				// error(1007).
				JSONObject contentObj = json.getJSONObject("content").getJSONObject("content");
				JSONObject gameObj = contentObj.getJSONObject("game");
				JSONObject usersObj = contentObj.getJSONObject("users");
				Gson gson = new Gson();
                TypeToken<Map<String, GamePlaneEndBean.GamePlaneUser>> token = new GamePlaneEndUserTypeToken(this);
				Map<String,GamePlaneEndBean.GamePlaneUser> map =
						gson.fromJson(usersObj.toString(), token.getType());
				String gid = gameObj.getString("gid");
				String outer = gameObj.getString("outer");
				GamePlaneEndBean bean = new GamePlaneEndBean(gid,outer,map);
				engine.callback.result(bean);
			}else{
				engine.callback.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callback.error(1007);
			// A missing "gid" or "outer" also ends here, so no partial bean is delivered.
			e.printStackTrace();
		}
	}
}
