package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.UserInfoBean;

/**
 * The row position must match the order of the menu items, since viewerTabClick receives only the
 * index.
 */
final class PublicMenuItemClickListener implements AdapterView.OnItemClickListener {
    private final GameRoomActivity gameRoomActivity;

    PublicMenuItemClickListener(GameRoomActivity activity) {
        this.gameRoomActivity = activity;
    }

    /**
     * The clicked position is passed on together with the activity's current userInfo, not the
     * data of the tapped row.
     */
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        UserInfoBean info = this.gameRoomActivity.userInfo;
        this.gameRoomActivity.viewerTabClick(info, position);
    }
}
