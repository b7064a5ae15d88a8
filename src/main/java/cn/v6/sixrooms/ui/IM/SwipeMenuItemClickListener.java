/*
 * Handles taps on the swipe menu of a conversation row. Index 0 hides the contact in
 * IMMessageLastManager, refreshes the adapter and sends message 1 to the fragment's handler. Index
 * 1 asks the IM socket to ignore that contact's messages, which needs a user and a non-empty
 * stored encpass.
 */
package cn.v6.sixrooms.ui.IM;

import android.text.TextUtils;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

final class SwipeMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final MessageFragment fragment;

    SwipeMenuItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The list's item id at the tapped position is used as the contact's uid for both actions,
        // so the adapter's item id has to be that uid.
        long uid = fragment.listView.getItemIdAtPosition(position);
        // The index follows the order in which items were added to the menu. Any other index does
        // nothing.
        switch (index) {
            case 0:
                // 删除操作
                // 逻辑删除行数据和会话列表数据
                IMMessageLastManager.getInstance().setContactHide(uid);
                MessageFragment.notifyAdapterChanged(fragment);
                fragment.handler.sendEmptyMessage(1);
                break;
            case 1:
                // 忽略操作
                UserBean user1 = UserInfoUtils.getUserBean();
                String encPass1 = Provider.readEncpass(PhoneApplication.mContext);
                // With no user or an empty encpass, no socket is created and a connection error is
                // reported instead.
                if (user1 != null && !TextUtils.isEmpty(encPass1)) {
                    try {
                        IMMsgSocket.createInstance(user1.getId(),
                                encPass1)
                                .imIgnoreMessage(String.valueOf(uid));
                    } catch (IllegalArgumentException e) {
                        // An IllegalArgumentException from the socket leads to the logout dialog,
                        // as in GetLastUsersTask.
                        e.printStackTrace();
                        HandleErrorUtils.showLogoutDialog(fragment.getActivity());
                    }
                } else {
                    fragment.reportConnectError();
                }
                break;
        }
    }
}
