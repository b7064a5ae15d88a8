/*
 * Event observer for a room activity that turns each mini-game message event into a public chat
 * entry. The event text is wrapped in a RoommsgBean with type ID "102", styled by ChatStyleUtils,
 * and handed to the public chat view with false as the second argument.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.chat.ChatStyleUtils;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.MiniGameMsgEvent;

final class MiniGameMessageObserver implements EventObserver
{
    final BaseRoomActivity roomActivity;

    MiniGameMessageObserver(BaseRoomActivity baseroomactivity)
    {
        this.roomActivity = baseroomactivity;
    }

    public final void onEventChange(Object event, String s)
    {
        // Events of other types, and events that arrive while the public chat view is null, are
        // dropped without effect.
        if(event instanceof MiniGameMsgEvent && ((BaseRoomActivity) roomActivity).publicChatView != null)
        {
            MiniGameMsgEvent minigamemsgevent = (MiniGameMsgEvent)event;
            RoommsgBean roommsgbean = new RoommsgBean();
            roommsgbean.setContent(minigamemsgevent.getMsg());
            roommsgbean.setTypeID("102");
            RoommsgBean styledBean = ChatStyleUtils.chatStyleHandle(roommsgbean);
            ((BaseRoomActivity) roomActivity).publicChatView.notifyPublicDataSetChanged(styledBean, false);
        }
    }
}
