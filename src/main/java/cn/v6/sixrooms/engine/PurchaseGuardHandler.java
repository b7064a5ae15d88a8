/*
 * Logs a purchase reply from the Message's "result" string and maps it to the engine's callBack.
 * "fail" gives error 1006, flag "001" calls success, other flags pass the content text to
 * handleErrorInfo, and unparsable JSON or a missing field gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class PurchaseGuardHandler extends Handler {
	final PurchaseGuardEngine engine;

	PurchaseGuardHandler(PurchaseGuardEngine purchaseGuardEngine) {
		super();
		this.engine = purchaseGuardEngine;
	}

	@Override
    public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		LogUtils.i("PurchaseGuardEngine", "result BuyRoomPropEngine==" + result);
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				if ("001".equals(flag)) {
					engine.callBack.success();
				} else {
					// content is needed only here, so a success reply without it still reaches
					// success().
					String content = jsonObject.getString("content");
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
