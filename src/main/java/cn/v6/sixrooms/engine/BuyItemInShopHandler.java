/*
 * Reads a shop purchase response from a handler message and forwards it to the engine's callBack.
 * Flag "001" passes the raw content string and other flags pass flag and content. A "fail" result
 * gives error 1006, and an unreadable body or a missing flag or content key gives 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class BuyItemInShopHandler extends Handler {
	final BuyItemInShopEngine engine;

	BuyItemInShopHandler(BuyItemInShopEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if (!"fail".equals(result)) {
			try {
				JSONObject json = new JSONObject(result);
				String flag = json.getString("flag");
				String content = json.getString("content");
				if (flag.equals("001")) {

					engine.callBack.result(content);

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
