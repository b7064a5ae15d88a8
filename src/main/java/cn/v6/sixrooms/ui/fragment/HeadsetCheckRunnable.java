/*
 * Checks whether sound mixing can be turned on. It logs whether the native audio handle is
 * initialised and whether a wired headset is plugged in. It opens the music player's sound only
 * when a headset is detected.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.media.AudioManager;

import cn.v6.sixrooms.live.AudioNativeProcess;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class HeadsetCheckRunnable implements Runnable 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	HeadsetCheckRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}

	@Override
	public final void run() 
	{
		LogUtils.e(LiveRoomOfFullScreenFragment.TAG, "AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)----postDelayed-> "
				+ AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle));
		AudioManager localAudioManager = 
				(AudioManager) fragment.mActivity.getSystemService(Context.AUDIO_SERVICE);
		LogUtils.e(LiveRoomOfFullScreenFragment.TAG, "localAudioManager.isWiredHeadsetOn() -> "
				+ localAudioManager.isWiredHeadsetOn() + "    headsetState -> "
				+ fragment.headsetState
				+ "    AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle) -> "
				+ AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle));
		// Either check is enough: the AudioManager reports a wired headset, or the fragment's
		// headsetState equals 1.
		if (localAudioManager.isWiredHeadsetOn() || fragment.headsetState == 1) 
		{
			LogUtils.e(LiveRoomOfFullScreenFragment.TAG, "postDelayed --- 是否插入耳机 -> "
					+ localAudioManager.isWiredHeadsetOn());
			// With no music player, nothing is opened and no tip is shown, even when a headset is
			// present.
			if (fragment.mMusicPlayer != null)
			{
				fragment.mMusicPlayer.openSound();
				LiveRoomOfFullScreenFragment.showTips("已开启混音");
			}
		} else
			LiveRoomOfFullScreenFragment.showTips("混音未开启,请插入耳麦");
	}
}
