/*
 * Reloads the attention fragment's data whenever a login event reaches this observer; any other
 * event object is ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;

final class AttentionLoginEventObserver implements EventObserver {
    private final MyAttentionFragment fragment;

    AttentionLoginEventObserver(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEventChange(Object o, String tag) {
        // Only a LoginEvent triggers the reload, and the tag is never consulted.
        if (o instanceof LoginEvent) {
            fragment.loadData();
        }
    }
}
