/*
 * Receives IM socket callbacks for the undisposed request screen and turns them into work on the
 * activity's handler. Content replies are matched by their action string. A typeID of "001" counts
 * as success and, for refuse friend, bad user and refuse group, becomes empty message 1, 2 or 4;
 * any other typeID posts the matching error task. Action callbacks are matched by numeric typeId
 * and mapped to messages 0, 2, 3, 5 or 6, and unmatched ones are ignored.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONObject;

final class UndisposedIMListener implements IMListener {
	final IMUndisposedRequestActivity activity;

	UndisposedIMListener(IMUndisposedRequestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContentReceive(int typeId, long result, final String t,
			final JSONObject json) {
		if (t.equals("im_agreefriend")) {
			// For the two agree actions, a "001" reply sends nothing from here; only failures are
			// handled.
			if (!JsonParseUtils.getString(json, "typeID").equals("001")) {
				// The posted task runs on the handler's looper, where it changes the activity's
				// views.
				activity.handler.post(new AgreeFriendErrorTask(this, typeId, t, json));
			}
		} else if (t.equals("im_agreegroup")) {
			if (!JsonParseUtils.getString(json, "typeID").equals("001")) {
				activity.handler.post(new AgreeGroupErrorTask(this, typeId, t, json));
			}
		} else if (t.equals("im_refusefriend")) {
			if (JsonParseUtils.getString(json, "typeID").equals("001")) {
				activity.handler.sendEmptyMessage(1);
			} else {
				activity.handler.post(new RefuseFriendErrorTask(this, typeId, t, json));
			}
		} else if (t.equals("im_baduser")) {
			if (JsonParseUtils.getString(json, "typeID").equals("001")) {
				activity.handler.sendEmptyMessage(2);
			} else {
				activity.handler.post(new BadUserErrorTask(this, typeId, t, json));
			}
		} else if (t.equals("im_refgroup")) {
			if (JsonParseUtils.getString(json, "typeID").equals("001")) {
				activity.handler.sendEmptyMessage(4);
			} else {
				activity.handler.post(new RefuseGroupErrorTask(this, typeId, t, json));
			}
		}
	}

	@Override
	public final void onActionReceive(int typeId, long result, String t) {
		// Type 701 gives message 2 only when the action is im_baduser; 701 with any other action
		// is dropped.
		if (typeId == 701) {
			if (t.equals("im_baduser")) {
				activity.handler.sendEmptyMessage(2);
			}
		} else if (typeId == 1071) {// im_afterdealfriend收到了，消息没有值，
									// 只是重新加载了friendList
			activity.handler.sendEmptyMessage(5);
		} else if (typeId == 1072) {// im_afterdealgroup收到了，同理
			activity.handler.sendEmptyMessage(6);
		} else if (typeId == 104 || typeId == 114) {
			// Both 104 and 114 give message 0, which reloads the friend adapter from
			// IMRequestManager.
			activity.handler.sendEmptyMessage(0);
		} else if (typeId == 211) {
			// Message 3 reloads the group adapter from IMRequestManager.
			activity.handler.sendEmptyMessage(3);
		}
	}
}
