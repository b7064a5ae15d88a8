/*
 * Callback for GetRoomMsgSysEngine that ignores both error paths and passes each room system
 * message JSONObject to the activity's chatMsgSocket through onReceiveSuccessOnMain.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.engine.GetRoomMsgSysEngine;

import org.json.JSONObject;

final class RoomMsgSysCallBack implements GetRoomMsgSysEngine.CallBack {
    final BaseRoomActivity activity;

    RoomMsgSysCallBack(BaseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void error(int code) {

    }

    @Override
    public final void handleErrorInfo(String code, String msg) {

    }

    @Override
    public final void onRoomMsgSysResult(JSONObject object) {
        // Without a socket the result is dropped, not kept for later.
        if (activity.chatMsgSocket != null) {
            activity.chatMsgSocket.onReceiveSuccessOnMain(object, "");
        }
    }
}
