package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 隐身设置的应答：成功（"001"）时 content 为保存后的状态，交回设置页；否则提示错误，界面留着，选中项回到已存的状态
 */
final class ChangeUserVisibilityHandler extends Handler {
	final ChangeUserVisibilityActivity activity;

	ChangeUserVisibilityHandler(ChangeUserVisibilityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String json = msg.getData().getString("result");
		// "fail" means the request itself failed. Restoring the saved choice lets the same option
		// be picked again.
		if ("fail".equals(json)) {
			activity.showErrorToast(1006);
			activity.checkSavedStatus();
			return;
		}
		try {
			JSONObject jObject = new JSONObject(json);
			String flag = jObject.getString("flag");
			if ("001".equals(flag)) {
				activity.returnStatus(jObject.getString("content"));
			} else {
				activity.handleErrorResult(flag, jObject.getString("content"), activity);
				activity.checkSavedStatus();
			}
		} catch (JSONException e) {
			// A reply that isn't JSON, or lacks flag or content, also restores the saved choice.
			activity.showErrorToast(1007);
			activity.checkSavedStatus();
		}
	}
}
