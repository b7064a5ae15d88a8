/*
 * Ties the IM socket and IM data managers to app lifecycle events. Coming to the foreground with a
 * logged-in user opens the socket and broadcasts a listener registration; going to the background
 * or logging out runs stopSocket; an activity restart starts IMService when it is not running.
 * stopSocket shuts the socket unless GlobleValue.keep_ImSocket_Alive is set and then empties the
 * cached IM data.
 */
package cn.v6.sixrooms.eventreceiver;

import android.content.Intent;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.manager.IM.IMBlackListManager;
import cn.v6.sixrooms.manager.IM.IMFriendsDataManager;
import cn.v6.sixrooms.manager.IM.IMGroupUserListManage;
import cn.v6.sixrooms.manager.IM.IMGrouplistManager;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.manager.IM.IMSettingsManager;
import cn.v6.sixrooms.service.IMService;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.event.ActivityOnRestartEvent;
import cn.v6.sixrooms.v6library.event.AppBackgroundEvent;
import cn.v6.sixrooms.v6library.event.AppForegroundEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LogoutEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.ActivityManagerUtils;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SendBroadcastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class ImSocketEventObserver implements EventObserver {
    final ImSocketEventReceiver receiver;

    ImSocketEventObserver(ImSocketEventReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onEventChange(Object observable, String tag) {
        if (observable instanceof AppForegroundEvent) {
            if (UserInfoUtils.getUserBean() != null) {
                try {
                    // Uses the user id and the stored encrypted password; if this throws
                    // IllegalArgumentException the broadcast below is skipped and the exception is
                    // dropped.
                    IMMsgSocket.createInstance(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
                    SendBroadcastUtils.sendRegistIMListener(PhoneApplication.mContext);
                    LogUtils.e(ImSocketEventReceiver.tag, "BaseFragmentActivity---应用转到前台，发送信息111");
                } catch (IllegalArgumentException e) {
                }
            }
        } else if (observable instanceof AppBackgroundEvent) {
            // Background and logout share one teardown.
            stopSocket();
        } else if (observable instanceof LogoutEvent) {
            stopSocket();
        } else if (observable instanceof ActivityOnRestartEvent) {
            if (!ActivityManagerUtils.isServiceWorked( IMService.class.getName())) {
                LogUtils.e(ImSocketEventReceiver.tag, "后台无IMService,新启动service");
                Intent intent = new Intent(PhoneApplication.mContext, IMService.class);
                PhoneApplication.mContext.startService(intent);
            }
        }
    }

    private static void stopSocket() {
        // Does nothing unless a socket exists and keep_ImSocket_Alive is false, so that flag keeps
        // the connection open across backgrounding and logout.
        if (IMMsgSocket.getInstanceForStop() != null && !GlobleValue.keep_ImSocket_Alive) {
            IMMsgSocket.getInstanceForStop().stopIMSocket();
            // Cached data is cleared only while a user bean is present; without one only the
            // socket is stopped.
            if (UserInfoUtils.getUserBean() != null) {

                // The hide list is saved before IMMessageLastManager.clearAll runs below, so its
                // contents are stored before the manager is emptied.
                IMMessageLastManager.getInstance().saveHideList();

                IMBlackListManager.getInstance().clearAll();
                IMFriendsDataManager.getInstance().clearAll();
                IMGrouplistManager.getInstance().clearAll();
                IMGroupUserListManage.getInstance().clearAll();
                IMRequestManager.getInstance().clearAll();
                IMSettingsManager.getInstance().clearAll();
                IMMessageLastManager.getInstance().clearAll();
            }
            LogUtils.e(ImSocketEventReceiver.tag, "BaseFragmentActivity---应用转到后台，发送信息1111");
        }
        // Logged on every call, including when teardown was skipped.
        LogUtils.e(ImSocketEventReceiver.tag, "BaseFragmentActivity---应用转到后台，发送信息" + GlobleValue.status);
    }
}
