/*
 * Keeps one shared presenter for notification subscriptions. It sends query and toggle requests
 * for a room uid to a NotificationEngine, along with the stored encpass and the logged-in uid. The
 * engine gets two callback objects that hold this presenter, and notifyViewables pushes the cached
 * subscribed flag to every registered view. onDestroy drops the views and the instance.
 */
package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.NotificationEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.view.interfaces.LaunchNotificationViewable;

import java.util.ArrayList;
import java.util.List;

public class LaunchNotificationPresenter {

    List<LaunchNotificationViewable> viewables = new ArrayList<>();


    private static volatile LaunchNotificationPresenter instance;
    boolean subscribed;


    private NotificationEngine engine = new NotificationEngine();

    /**
     * 通知所有已注册的界面刷新订阅状态
     */
    static void notifyViewables(LaunchNotificationPresenter presenter) {
        for (LaunchNotificationViewable viewable : presenter.viewables) {
            viewable.refreshNotificationUI(presenter.subscribed);
        }
    }

    private LaunchNotificationPresenter() {
        engine.setNotificationStatusCallBack(new NotificationStatusCallBack(this));
        engine.setNotificationOpenOrCancel(new NotificationOpenOrCancelCallBack(this));

    }


    public static LaunchNotificationPresenter getInstance() {
        if (instance == null) {
            // Double-checked locking: the volatile field lets the unsynchronized first check see a
            // fully built instance.
            synchronized (FollowPresenter.class) {
                if (instance == null) {
                    instance = new LaunchNotificationPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * 获取订阅状态
     */
    public  boolean getNotificationStatus(String uid) {

        engine.getNotificationStatus(Provider.readEncpass(PhoneApplication.mContext),
                UserInfoUtils.getLoginUID(), uid);

        // The request is only started above, so the value returned is the flag cached before this
        // query's answer arrives.
        return subscribed;
    }
    public  boolean currentIsSubscription(){
        return subscribed;
    }

    /**
     * 启动预约提醒
     */
    public void changeNotificationStatus(boolean subscribed, String uid) {
        //切换预约状态  1 预约 0 取消
        int i = subscribed ? 1 : 0;
        // Sends the code 1 or 0; the local subscribed flag is not changed here.
        engine.openOrCancelNotification(Provider.readEncpass(PhoneApplication.mContext),
                UserInfoUtils.getLoginUID(), uid, i);

    }

    public void register(LaunchNotificationViewable LaunchNotificationViewable) {
        // contains uses equals, so a view registered twice is kept once.
        if (!viewables.contains(LaunchNotificationViewable)) {
            viewables.add(LaunchNotificationViewable);
        }
    }

    public void unregister(LaunchNotificationViewable LaunchNotificationViewable) {
        viewables.remove(LaunchNotificationViewable);
    }


    public void resetData() {
        subscribed = false;

    }

    /**
     * 业务完结销毁时候需 这一步操作
     * 防止 内存泄露
     */
    public void onDestroy() {
        viewables.clear();
        // The next getInstance then builds a new presenter with subscribed false and a new engine.
        instance = null;
    }


}
