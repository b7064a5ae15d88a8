/*
 * Bridges the spectator page's callbacks to CommonRoomFragment: a new spectator count string goes
 * to setSpectatorNum, and a request to show the public menu for a user goes to setChatClickable.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.widgets.phone.SpectatorPage;

final class CommonRoomSpectatorCallback implements SpectatorPage.CallBack {
    final CommonRoomFragment commonRoomFragment;

    CommonRoomSpectatorCallback(CommonRoomFragment commonRoomFragment) {
        this.commonRoomFragment = commonRoomFragment;
    }

    @Override
    public final void onSetSpectatorNum(String num) {
        this.commonRoomFragment.setSpectatorNum(num);
    }

    @Override
    public final void onShowPublicMenu(UserInfoBean user) {
        this.commonRoomFragment.setChatClickable(user);
    }
}
