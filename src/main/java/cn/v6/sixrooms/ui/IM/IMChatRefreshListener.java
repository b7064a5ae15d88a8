/*
 * Handles pull-to-refresh in the chat by asking the IM socket for 20 more history messages.
 * Without a network it shows a toast and ends the refresh at once. Otherwise it takes a timestamp
 * and message id from the first listed message and sends the request with the stored user id and
 * encpass. A missing user or encpass goes to the activity's handler, and an
 * IllegalArgumentException brings up the logout dialog.
 */
package cn.v6.sixrooms.ui.IM;

import android.text.TextUtils;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.PullToRefreshWidgetOptimize;

final class IMChatRefreshListener implements PullToRefreshWidgetOptimize.OnRefreshListener {
    final IMChatActivity activity;

    IMChatRefreshListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshWidgetOptimize pullToRefreshWidget) {
        if (!NetworkState.checkNet(activity)) {
            activity.showToast(activity.getString(R.string.message_contect_no_net));
            activity.pullRefreshList.onRefreshComplete();
        } else {

            // Both values start at 0. A first message with status 0 or 3 but an empty tm therefore
            // sends timestamp 0 together with its mid.
            long timestamplong = 0L;
            long msgId = 0L;
            // The first list item anchors the request. If it is null, both values stay 0.
            if (activity.messageItems != null && activity.messageItems.size() != 0) {
                ImMessageChatBean postion0 = activity.messageItems.get(0);
                if (postion0 != null) {
                    int sendStatus = postion0.getSendStatus();
                    // Only messages with status 0 or 3 carry a server timestamp and message id
                    if (sendStatus == 0 || 3 == sendStatus) {
                        String tm = postion0.getTm();
                        if (!TextUtils.isEmpty(tm)) {
                            timestamplong = Long.parseLong(tm);
                        }
                        msgId = postion0.getMid();
                    } else {
                        // For a first message in any other send status, or for an empty or null
                        // list, the activity's lastLoadTime is used and msgId stays 0.
                        timestamplong = activity.lastLoadTime;
                    }
                }
            } else {
                timestamplong = activity.lastLoadTime;
            }
            UserBean userBean = UserInfoUtils.getUserBean();
            String encpass = Provider.readEncpass(PhoneApplication.mContext);
            if (userBean != null && !TextUtils.isEmpty(encpass)) {
                String uid = userBean.getId();
                // The chat uid is turned into a string by concatenating it with "". The page size
                // is passed as the string "20".
                try {
                    IMMsgSocket.createInstance(uid, encpass).imGetMessageHistory(activity.chatUid + "", timestamplong, msgId, "20");
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    // An IllegalArgumentException from creating the socket or from the request is
                    // answered with the logout dialog.
                    HandleErrorUtils.showLogoutDialog(activity);
                }
            } else {
                activity.handleUserBeanNull();
            }
        }
    }
}
