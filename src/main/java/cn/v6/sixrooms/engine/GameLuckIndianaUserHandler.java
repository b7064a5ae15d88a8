/*
 * Handles the 幸运夺宝 user reply. The "fail" result maps to error(1006), and parse errors to
 * error(1007). Flag "001" maps content to a GameLuckIndianaUserBean for result, and any other flag
 * passes flag and content to handleErrorInfo.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.GameLuckIndianaUserBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class GameLuckIndianaUserHandler extends Handler {

	final GameLuckIndianaUserEngine engine;

	GameLuckIndianaUserHandler(GameLuckIndianaUserEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.e(GameLuckIndianaUserEngine.TAG,"luckIndianaUser" + result);
		if("fail".equals(result)){
			engine.callback.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if("001".equals(flag)){
				GameLuckIndianaUserBean bean =
						JsonParseUtils.json2Obj(content, GameLuckIndianaUserBean.class);
				engine.callback.result(bean);
			}else{
				engine.callback.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			// Reached when the reply is not JSON or lacks "flag" or "content".
			engine.callback.error(1007);
			e.printStackTrace();
		}
	}
}
