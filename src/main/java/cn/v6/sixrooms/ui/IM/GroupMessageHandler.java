package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.manager.IM.IMGrouplistManager;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONObject;

/**
 * Messages 0, 1 and 2 copy the manager's group list again and refresh the views. Only message 0
 * also signals that loading is done.
 */
final class GroupMessageHandler extends Handler {
	final IMGroupActivity activity;

	GroupMessageHandler(final IMGroupActivity activity) {
		this.activity = activity;
	}

	/**
	 * This runs on the looper of the thread that created the handler. Codes other than 0 to 4 are
	 * ignored.
	 */
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		default:
			return;
		case 2:
			// The list is cleared, then filled from the manager, so the adapter's backing list
			// holds the same instance.
			this.activity.groups.clear();
			this.activity.groups.addAll(IMGrouplistManager.getInstance()
					.getGrouplist());
			LogUtils.d("GroupActivity", "GroupActivity----ADD_USER_TO_GROUP-----imGroupBeans---" + this.activity.groups.toString());
			this.activity.groupAdapter.notifyDataSetChanged();
			this.activity.updateEmptyView();
			break;
		case 0:
			this.activity.groups.clear();
			this.activity.groups.addAll(IMGrouplistManager.getInstance()
					.getGrouplist());
			LogUtils.d("GroupActivity", "GroupActivity----imGroupBeans---" + this.activity.groups.toString());
			this.activity.groupAdapter.notifyDataSetChanged();
			this.activity.hideLoading();
			this.activity.updateEmptyView();
			break;

		case 1:
			this.activity.groups.clear();
			this.activity.groups.addAll(IMGrouplistManager.getInstance()
					.getGrouplist());
			LogUtils.d("GroupActivity", "GroupActivity----REMOVE_USER_FROM_GROUP----imGroupBeans---" + this.activity.groups.toString());
			this.activity.groupAdapter.notifyDataSetChanged();
			this.activity.updateEmptyView();
			break;
		case 3:
			// Message 3 requests a new group list and resets the views; the data arrives later as
			// message 0.
			this.activity.loadGroupList();
			this.activity.showLoading();
		
			break;
		case 4:
			// For message 4, obj must be a JSONObject, or the cast throws.
			JSONObject obj = (JSONObject) paramMessage.obj;
			String typeCode = JsonParseUtils.getString(obj, "typeID");
			String content = JsonParseUtils.getString(obj, "content");
			// Bundle.getInt gives 0 when "typeId" is absent. The JSON key "typeID" is a separate
			// value from another source.
			int typeId = paramMessage.getData().getInt("typeId");
			// Bundle.getString gives null when "t" is absent.
			String tag = paramMessage.getData().getString("t");
			// typeID "001" is not reported; any other code goes to the socket error handler. A
			// missing typeID would throw here if getString returns null.
			if (!typeCode.equals("001")) {
				activity.handleIMSocketErrorResult(typeId, tag, typeCode, content);
			}
			break;
		}
	}
}
