/*
 * Confirm listener for IMGroupUserListActivity's dialog. On confirm it asks the activity's IM
 * socket to remove the logged-in user's id from the activity's groupId.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class GroupRemoveDialogListener implements DialogListener {
    final IMGroupUserListActivity activity;

    GroupRemoveDialogListener(IMGroupUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void positive(int id) {
        // Nothing is sent when the socket is null or no user is logged in.
        if (this.activity.imSocket != null && UserInfoUtils.getUserBean() != null) {
            this.activity.imSocket.imRemoveFromGroup(UserInfoUtils.getUserBean().getId(), this.activity.groupId);
        }
    }

    @Override
    public final void negative(int id) {
    }
}
