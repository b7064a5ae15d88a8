package cn.v6.sixrooms.ui.fragment;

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
        // Re-enables the follow button and schedules its refresh before deciding about the dialog.
        fragment.follow_layout.setEnabled(true);
        fragment.follow_layout.startAnimation(fragment.fadeAnim);
        fragment.scheduleFollowRefresh();

        // When a dialog is pending, it is shown only if the user is not yet subscribed; otherwise
        // the status is fetched for the current ruid.
        if (fragment.needNotificationDialog) {
            if (!fragment.launchNotificationPresenter.currentIsSubscription()) {
                Resources res = fragment.activity.getResources();
                String title = res.getString(2131100020);
                String message = res.getString(2131100014);
                String leftBtn = res.getString(2131099766);
                String rightBtn = res.getString(2131100018);
                fragment.activity.shownNotificationDialog(title, message, leftBtn, rightBtn, true);
            }
        } else {
            fragment.launchNotificationPresenter.getNotificationStatus(fragment.ruid);
        }
    }
}
