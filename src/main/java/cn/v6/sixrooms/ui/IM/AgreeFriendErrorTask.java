/*
 * Runnable that UndisposedIMListener posts onto the activity's handler when an im_agreefriend
 * reply has a typeID other than "001". It runs on that handler's looper, where it hides the
 * loading view and passes the reply's typeID and content strings to the activity's error handling.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONObject;

final class AgreeFriendErrorTask implements Runnable {
    final UndisposedIMListener listener;
    final int typeId;
    final String action;
    final JSONObject json;

    AgreeFriendErrorTask(UndisposedIMListener listener, int typeId, String action, JSONObject json) {
        this.listener = listener;
        this.typeId = typeId;
        this.action = action;
        this.json = json;
    }

    @Override
    public final void run() {
        listener.activity.loadVisible(View.GONE, null);
        listener.activity.handleIMSocketErrorResult(typeId, action,
                JsonParseUtils.getString(json, "typeID"),
                JsonParseUtils.getString(json, "content"));
    }
}
