/*
 * Turns music state events into left-music state messages from the full-screen live room. State 0
 * sends true; states 1 and 2 send false.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.event.MusicEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class MusicEventObserver implements EventObserver 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	MusicEventObserver(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}
	
	@Override
	public final void onEventChange(Object object, String type) 
	{
		if (object instanceof MusicEvent) 
		{
			int mMisicState = ((MusicEvent) object).getMisicState();
			
			LogUtils.e("onEventChange", LiveRoomOfFullScreenFragment.TAG+"收到 MusicEvent 事件 -> "+mMisicState);
			
			// States other than 0, 1 and 2 are logged above but send no message.
			switch (mMisicState) 
			{
			case 0:
				fragment.sendLeftMusicStateMessage(true);
				break;
			case 1:
				fragment.sendLeftMusicStateMessage(false);
				break;
			case 2:
				fragment.sendLeftMusicStateMessage(false);
				break;
			default:
				break;
			}	
		}
	}
}
