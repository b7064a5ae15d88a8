/*
 * Turns the "result" string in a Message's data bundle into a call on the engine's callBack.
 * "fail" gives error 1006. A JSON reply with flag "001" has its content text mapped onto an
 * OperatorFlowBean, which is passed to result. Any other flag sends flag and content to
 * handleErrorInfo, and malformed JSON or a missing key gives error 1007.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.OperatorFlowBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class OperatorFlowHandler extends Handler {
	final OperatorFlowEngine engine;

	OperatorFlowHandler(OperatorFlowEngine operatorFlowEngine) {
		super();
		this.engine = operatorFlowEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if (!"fail".equals(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");
				String content = jsonObject.getString("content");
				if ("001".equals(flag)) {
					OperatorFlowBean bean = JsonParseUtils.json2Obj(content, OperatorFlowBean.class);
					engine.callBack.result(bean);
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
