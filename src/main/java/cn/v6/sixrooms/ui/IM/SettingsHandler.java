/*
 * Runs IMSettingsActivity's socket replies on the handler's thread. Message 204 refreshes the
 * switches. Message 1 carries a JSON error whose typeID and content go to handleIMErrorResult
 * before the switches are refreshed.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONObject;

final class SettingsHandler extends Handler {
    final IMSettingsActivity activity;

    SettingsHandler(IMSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // The two checks are separate ifs, but they test different values, so at most one runs per
        // message.
        if (message.what == 204) {
            this.activity.updateSwitches();
        }

        if (message.what == 1) {
            JSONObject data = ((JSONObject) message.obj);
            String typeId = JsonParseUtils.getString(data, "typeID");
            String content = JsonParseUtils.getString(data, "content");
            this.activity.handleIMErrorResult(typeId, content, this.activity);
            this.activity.updateSwitches();
        }
    }
}
