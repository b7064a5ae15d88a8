/*
 * Keeps the personal fragment in step with account events. A login reconnects IM and refetches
 * user info, and a user-info change either flags an avatar reload or redraws the user info.
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.TextUtils;

import cn.v6.sixrooms.event.ChangeUserInfoEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;

final class UserInfoEventObserver implements EventObserver {
    private final MyPersonalFragment fragment;

    UserInfoEventObserver(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEventChange(Object o, String tag) {
        if (o instanceof LoginEvent) {
            // 连接IM
            fragment.connectIm();
            // 重新获取用户信息
            fragment.refreshUserInfo();
        } else if (o instanceof ChangeUserInfoEvent) {
            // tag must not be null here, because switching on a null String throws
            // NullPointerException. Tag "1" only sets the flag, which MyPersonalUserInfoCallback
            // consumes on its next result.
            switch (tag) {
                case "1":
                    // 刷新头像
                    fragment.isVipVisible = true;
                    break;
                case "2":
                    // 更新昵称
                    ChangeUserInfoEvent event = (ChangeUserInfoEvent) o;
                    if (event != null && !TextUtils.isEmpty(event.getNewAlias())) {
                        fragment.showUserInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
