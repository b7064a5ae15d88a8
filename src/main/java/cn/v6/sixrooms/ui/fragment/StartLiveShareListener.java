/*
 * Starts publishing when the share flow reports onStartLive.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.ShareManager.ShareDynamicListener;

final class StartLiveShareListener implements ShareDynamicListener 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	StartLiveShareListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}

	@Override
	public final void onStartLive() 
	{
		fragment.mPublisher.startPublish();
	}
}
