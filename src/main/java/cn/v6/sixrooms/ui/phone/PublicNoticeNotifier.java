/*
 * Runnable that, when run, passes its stored PublicNoticeBean to processPublicNotice on the
 * holder's activity.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.PublicNoticeBean;

final class PublicNoticeNotifier implements Runnable {
    final RoomActivityHolder owner;
    final PublicNoticeBean publicNoticeBean;

    PublicNoticeNotifier(RoomActivityHolder holder, PublicNoticeBean bean) {
        owner = holder;
        publicNoticeBean = bean;
    }

    @Override
    public final void run() {
        owner.activity.processPublicNotice(publicNoticeBean);
    }
}
