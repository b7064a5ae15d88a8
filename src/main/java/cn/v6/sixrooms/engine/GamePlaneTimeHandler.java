/*
 * Fetches the current time for 带你飞. It maps the whole reply, with no flag check, to a
 * GamePlaneTimeBean for the engine's callback, and maps the "fail" result to error(1006).
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.GamePlaneTimeBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * 带你飞 获取当前时间
 *
 */
final class GamePlaneTimeHandler extends Handler {

	final GamePlaneTimeEngine engine;

	GamePlaneTimeHandler(GamePlaneTimeEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.e(GamePlaneTimeEngine.TAG,"gamePlaneTime" + result);
		if("fail".equals(result)){
			engine.callback.error(1006);
			return;
		}
		// A reply that is neither "fail" nor a JSON object produces no callback, since there is no
		// else branch or try here.
		if(JsonParseUtils.isJson(result)){
			GamePlaneTimeBean bean = JsonParseUtils.json2Obj(result,GamePlaneTimeBean.class);
			engine.callback.result(bean);
		}
	}
}
