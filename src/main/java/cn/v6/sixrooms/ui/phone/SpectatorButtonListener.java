package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.widgets.phone.SpectatorPage.CallBack;

/**
 * Passes spectator page events on to the game room.
 */
final class SpectatorButtonListener implements CallBack {
    final GameRoomActivity activity;

    SpectatorButtonListener(GameRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetSpectatorNum(String audienceNum) {
        // The audience count arrives as a string and is passed on unchanged.
        activity.setSpectatorNum(audienceNum);
    }

    @Override
    public final void onShowPublicMenu(UserInfoBean bean) {
        // The bean goes to the activity as it came, null included.
        activity.showPublicMenu(bean);
    }
}
