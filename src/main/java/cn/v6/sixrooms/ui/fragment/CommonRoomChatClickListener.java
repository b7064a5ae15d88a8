/*
 * Forwards a public-chat click to the owning CommonRoomFragment by handing the clicked user to
 * setChatClickable; the atStr argument is not used.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;

final class CommonRoomChatClickListener implements OnChatOnlickListener {
    final CommonRoomFragment commonRoomFragment;

    CommonRoomChatClickListener(CommonRoomFragment commonRoomFragment) {
        this.commonRoomFragment = commonRoomFragment;
    }

    @Override
    public final void onPublicChatClickable(UserInfoBean userInfoBean, String atStr) {
        this.commonRoomFragment.setChatClickable(userInfoBean);
    }
}
