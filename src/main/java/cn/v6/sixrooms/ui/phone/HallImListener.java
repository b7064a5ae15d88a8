/*
 * Listens on the IM socket for HallActivity. For receiver flag 102, for flag 205, or for flag 701
 * with action login_login, it sends an empty message 0 to the hall's handler, which then fetches
 * the new-message count. Content messages are ignored.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.socket.IM.IMListener;

import org.json.JSONObject;

final class HallImListener implements IMListener {
    private final HallActivity hallActivity;

    HallImListener(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void onActionReceive(int socketReceiverFlag, long flag, String action) {
        if (socketReceiverFlag == 102) {
            this.hallActivity.handler.sendEmptyMessage(0);
        } else if (socketReceiverFlag == 205) {
            this.hallActivity.handler.sendEmptyMessage(0);
        } else if (socketReceiverFlag == 701 && "login_login".equals(action)) {
            this.hallActivity.handler.sendEmptyMessage(0);
        }
    }

    public void onContentReceive(int socketReceiverFlag, long flag, String tag, JSONObject result) {
    }
}
