/*
 * Handles the reply to claiming a sapphire award in a game. On flag "001" the whole reply is
 * mapped to an ErrorBean and returned with the award ids given at construction. The "fail" result,
 * parse errors and other flags go to error or handleErrorInfo without the ids.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏领取蓝宝石
 *
 */
final class GameSapphireAwardHandler extends Handler {

	final GameSapphireAwardEngine engine;
	/**
	 * Only the success callback receives these ids; they are held as given, with no copy made
	 * here.
	 */
	final int[] awardIds;

	GameSapphireAwardHandler(GameSapphireAwardEngine engine, int[] awardIds) {
		this.engine = engine;
		this.awardIds = awardIds;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.e(GameSapphireAwardEngine.TAG,"sapphireAward" + result);
		if("fail".equals(result)){
			engine.callback.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String flag = json.getString("flag");
			String content = json.getString("content");
			if("001".equals(flag)){
				// The whole reply, not content, is mapped, matching GamePlaneUserHandler.
				ErrorBean bean = JsonParseUtils.json2Obj(result,ErrorBean.class);
				engine.callback.result(bean,awardIds);
			}else{
				// The ids are not passed here, so on error the callback has no way to know which
				// awards the reply concerned.
				engine.callback.handleErrorInfo(flag, content);
			}
		} catch (JSONException e) {
			engine.callback.error(1007);
			e.printStackTrace();
		}
	}
}
