/*
 * Passes a WeChat login result to the login screen's SDK login manager. Only a WeiXinLoginEvent
 * with tag "weixin_success" or "weixin_cancel" is forwarded, and only while the manager is
 * non-null. Empty tags and other events are ignored.
 */
package cn.v6.sixrooms.login;

import android.text.TextUtils;

import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.WeiXinLoginEvent;

final class WeixinLoginEventObserver implements EventObserver {

    final	LoginActivity activity;

    WeixinLoginEventObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEventChange(Object observer, String tag) {
        if (observer instanceof WeiXinLoginEvent && !TextUtils.isEmpty(tag)) {
            if (activity.sdkLoginManager != null) {
                // Success and cancel both hand over the event's weixinCode, so onWeixinCallback
                // receives the cancel case as well.
                if (tag.equals("weixin_success") || tag.equals("weixin_cancel")) {
                    activity.sdkLoginManager.onWeixinCallback(((WeiXinLoginEvent) observer).weixinCode);
                }
            }
        }
    }
}
