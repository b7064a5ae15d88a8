package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;

/**
 * Opens the public user menu when a user in the public chat is tapped.
 */
final class PublicChatClickListener implements OnChatOnlickListener {
    /**
     * The room activity that owns the public menu; every tap on a chat user is passed to it.
     */
    final GameRoomActivity activity;

    PublicChatClickListener(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPublicChatClickable(UserInfoBean bean, String targetId) {
        // targetId is not used; only the bean decides which menu is shown.
        activity.showPublicMenu(bean);
    }
}
