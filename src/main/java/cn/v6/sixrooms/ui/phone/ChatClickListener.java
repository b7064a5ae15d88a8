/*
 * Forwards a tap on a user in the game room's public chat to GameRoomActivity.showUserMenu with
 * that user's info; the type argument is ignored.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;

final class ChatClickListener implements OnChatOnlickListener {
    private final GameRoomActivity gameRoomActivity;

    ChatClickListener(GameRoomActivity activity) {
        this.gameRoomActivity = activity;
    }

    public void onPublicChatClickable(UserInfoBean userInfo, String type) {
        GameRoomActivity.showUserMenu(this.gameRoomActivity, userInfo);
    }
}
