/*
 * Forwards taps in the user list to CommonRoomFragment.handlePublicMenuItem with the fragment's
 * current userInfoBean, so the tapped position alone selects the action.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Description:用户列表项点击处理
 */
final class UserItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private final CommonRoomFragment fragment;

    UserItemClickListener(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommonRoomFragment.handlePublicMenuItem(fragment, fragment.userInfoBean, position);
    }
}
