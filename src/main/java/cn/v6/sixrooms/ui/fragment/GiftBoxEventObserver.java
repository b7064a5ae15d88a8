/*
 * Reacts to gift box events sent to the full-screen live room. The type string decides what
 * happens: "0" opens the gift box for the user in the event; "1" changes whether chat list updates
 * are skipped.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.event.GiftBoxEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;

final class GiftBoxEventObserver implements EventObserver 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	GiftBoxEventObserver(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}
	
	@Override
	public final void onEventChange(Object object, String type) 
	{
		if (object instanceof GiftBoxEvent) 
		{
			GiftBoxEvent event = (GiftBoxEvent) object;
			if (event != null) 
			{
				// Type strings other than "0" and "1" are ignored.
				if ("0".equals(type)) 
				{
					fragment.showGiftBoxForUser( event.getUname(),event.getUid());
				}else if ("1".equals(type))
				{
					// The flag changes only while the gift box dialog exists and is showing. For
					// example, an event with isUpdateChatList false sets mSkipChatListUpdate to
					// true.
					if (fragment.mGiftBoxDialog != null && fragment.mGiftBoxDialog.isShowing()) 
					{
						fragment.mSkipChatListUpdate = !event.isUpdateChatList;
					}
				}
			}
		}
	}
}
