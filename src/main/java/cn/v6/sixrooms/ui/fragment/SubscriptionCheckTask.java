/*
 * Runnable that re-enables the follow button, plays its fade animation and schedules the next
 * follow refresh, then handles notification subscription.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import android.content.res.Resources;

/**
 * Description:订阅状态检查任务
 */
final class SubscriptionCheckTask implements Runnable {
    private final CommonRoomFragment fragment;

    SubscriptionCheckTask(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.follow_layout.setEnabled(true);
        fragment.follow_layout.startAnimation(fragment.fadeAnim);
        fragment.scheduleFollowRefresh();

        // If needNotificationDialog is set, the subscribe dialog appears only when not yet
        // subscribed, with needFollow true. Otherwise the presenter fetches the subscription
        // status for ruid.
        if (fragment.needNotificationDialog) {
            if (!fragment.launchNotificationPresenter.currentIsSubscription()) {
                Resources res = fragment.activity.getResources();
                String title = res.getString(R.string.notification_title);
                String message = res.getString(R.string.notification_conent);
                String leftBtn = res.getString(R.string.cancel);
                String rightBtn = res.getString(R.string.notification_subscription);
                fragment.activity.shownNotificationDialog(title, message, leftBtn, rightBtn, true);
            }
        } else {
            fragment.launchNotificationPresenter.getNotificationStatus(fragment.ruid);
        }
    }
}
