/*
 * Writes the username carried by a FindUsernameEvent into the login screen's username field,
 * ignoring other event objects and doing nothing while that field is null.
 */
package cn.v6.sixrooms.login;

import cn.v6.sixrooms.login.event.FindUsernameEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;

final class FindUsernameEventObserver implements EventObserver {

    final LoginActivity activity;

    FindUsernameEventObserver(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * @param observer 事件（找到用户名后选择用户名）
     */
    @Override
    public final void onEventChange(Object observer, String tag) {
        if (observer instanceof FindUsernameEvent) {
            if (activity.usernameInput != null) {
                activity.usernameInput.setText(((FindUsernameEvent) observer).username);
            }
        }
    }
}
