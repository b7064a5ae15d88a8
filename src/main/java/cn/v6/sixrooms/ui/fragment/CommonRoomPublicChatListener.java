/*
 * Sends a clickable public-chat entry's user to the owning CommonRoomFragment's setChatClickable;
 * the atStr value passed alongside the user is ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;

final class CommonRoomPublicChatListener implements OnChatOnlickListener {
    final CommonRoomFragment commonRoomFragment;

    CommonRoomPublicChatListener(CommonRoomFragment commonRoomFragment) {
        this.commonRoomFragment = commonRoomFragment;
    }

    @Override
    public final void onPublicChatClickable(UserInfoBean userInfoBean, String atStr) {
        this.commonRoomFragment.setChatClickable(userInfoBean);
    }
}
