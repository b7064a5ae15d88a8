/*
 * Runs IMGroupUserListActivity's UI steps on the handler's thread, chosen by the message's what: 0
 * refreshes the member list and count, 1 opens the sliding menu, and 3 shows loading and reloads
 * the members.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;

final class GroupUserListHandler extends Handler {
    final IMGroupUserListActivity activity;

    GroupUserListHandler(IMGroupUserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other what value is ignored, and msg.obj is not read.
        switch (msg.what) {
            case 0:
                this.activity.userAdapter.notifyDataSetChanged();
                this.activity.updateMemberCount();
                break;

            case 1:
                this.activity.getSlidingMenu().showMenu();
                break;

            case 3:
                this.activity.showLoading();
                this.activity.loadGroupUsers();
                break;
        }
    }
}
