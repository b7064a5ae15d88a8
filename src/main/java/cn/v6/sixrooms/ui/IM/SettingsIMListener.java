/*
 * Socket listener for IMSettingsActivity that forwards replies to the activity's handler. An
 * im_sethide reply whose typeID is anything but "001" goes on as message 1 with its JSON. An
 * action on socketId 204 goes on as empty message 204.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONObject;

final class SettingsIMListener implements IMListener {
    final IMSettingsActivity activity;

    SettingsIMListener(IMSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContentReceive(final int socketId, long typeId, String socketType, JSONObject json) {
        if (socketType.equals("im_setoption")) {

        } else if (socketType.equals("im_sethide")) {
            String jsonmessageTypeId = JsonParseUtils.getString(json, "typeID");
            if (!jsonmessageTypeId.equals("001")) {
                // Posting through the handler runs the error handling on the thread of the
                // handler's looper, not inside this callback.
                this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1, json));
            }
        }
    }

    @Override
    public final void onActionReceive(final int socketId, long typeId, String socketTypeId) {

        if (socketId == 204) {
            this.activity.handler.sendEmptyMessage(204);
        }
    }
}
