/*
 * Forwards a click on a public chat entry to the full-screen room fragment, which receives the
 * clicked user's bean through setChatClickable.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;

final class ChatClickableListener implements OnChatOnlickListener {
    final LiveRoomOfFullScreenFragment fragment;

    ChatClickableListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void onPublicChatClickable(UserInfoBean userInfoBean, String text) {
        this.fragment.setChatClickable(userInfoBean);
    }
}
