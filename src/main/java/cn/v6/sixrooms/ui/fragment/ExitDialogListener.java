/*
 * Handles the exit confirmation dialog of the full-screen live room. The positive button does
 * nothing; the negative button shuts the live session down.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class ExitDialogListener implements DialogListener 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	ExitDialogListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}
	
	@Override
	public final void positive(int dialogId) {
	}

	/**
	 * Clears the poster upload flag and stops publishing before the live page closes. It then
	 * clears the activity's animations and stops the music player, but only if a player exists.
	 */
	@Override
	public final void negative(int dialogId) 
	{
		fragment.mPosterPage.isUpload = false;
		fragment.mPublisher.stopPublish();
		fragment.closeLivePage();
		fragment.mActivity.cleanAnim();
		if (fragment.mMusicPlayer != null) {
			fragment.mMusicPlayer.stopMusic();
		}
	}
}
