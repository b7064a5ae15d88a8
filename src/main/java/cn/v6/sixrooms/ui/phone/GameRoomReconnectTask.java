/*
 * Rebuilds the chat message socket of a game room that is still open. The user id is the logged-in
 * user's id, or the visitor id when there is no user. The old socket is stopped before a new one
 * is made with the stored encpass and the room's id. With no room info, the socket stays stopped.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GameRoomReconnectTask implements Runnable {
    final GameRoomActivity activity;
    
    GameRoomReconnectTask(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            LogUtils.i("GameRoomActivity", "重新连接socket");
            String uid = UserInfoUtils.getUserBean() != null ? UserInfoUtils
                    .getUserBean().getId() : UserInfoUtils.getVisitorId();

            activity.stopChatMsgSocket();
            if (activity.roomInfo != null)
                activity.createChatMsgSocket(uid, Provider
                        .readEncpass(PhoneApplication.mContext), activity.roomInfo.getRoominfoBean().getId());
        }
    }
}
