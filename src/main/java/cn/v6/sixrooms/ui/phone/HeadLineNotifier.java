/*
 * Runnable that, when run, delivers the same InitHeadLineBean to every element of the activity's
 * chatMsgListeners collection, in iteration order.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.InitHeadLineBean;
import cn.v6.sixrooms.listener.OnChatMsgSocketCallBack;

import java.util.Iterator;

final class HeadLineNotifier implements Runnable {
    final RoomActivityHolder owner;
    final InitHeadLineBean headLineBean;

    HeadLineNotifier(RoomActivityHolder holder, InitHeadLineBean bean) {
        owner = holder;
        headLineBean = bean;
    }

    @Override
    public final void run() {
        // Each element is cast to OnChatMsgSocketCallBack, so an element of any other type stops
        // the loop with a ClassCastException.
        Iterator iterator = ((BaseRoomActivity) owner.activity).chatMsgListeners.iterator();
        while (iterator.hasNext()) {
            OnChatMsgSocketCallBack callback = (OnChatMsgSocketCallBack) iterator.next();
            callback.updateHeadLineMsg(headLineBean);
        }
    }
}
