package cn.v6.sixrooms.utils;

import android.content.Context;
import android.media.AudioManager;

import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * Audio output state.
 */
public class AudioUtil {

	/** 是否插着有线耳机 */
	@SuppressWarnings("deprecation")
	public static boolean isWiredHeadsetOn() {
		AudioManager manager = (AudioManager) ContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
		// Gives false when the audio service is unavailable, rather than failing.
		return manager != null && manager.isWiredHeadsetOn();
	}
}
