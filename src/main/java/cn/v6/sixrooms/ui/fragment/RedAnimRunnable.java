/*
 * Sets the fragment's red icon to match a streaming flag captured when the runnable was built. The
 * flag is not read from the fragment when run is called.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import android.graphics.drawable.AnimationDrawable;

final class RedAnimRunnable implements Runnable 
{
	final LiveRoomOfFullScreenFragment fragment;
	final boolean					isStreaming;
	
	RedAnimRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment,
			boolean isStreaming) {
		this.fragment = liveRoomOfFullScreenFragment;
		this.isStreaming = isStreaming;
	}

	@Override
	public final void run() {
		if (isStreaming) {
			fragment.mRedIcon.setImageResource(R.drawable.music_play_icon_animlist);
			// The cast works because setImageResource with an animation-list resource yields an
			// AnimationDrawable; the animation starts only after the drawable is set.
			AnimationDrawable drawable = (AnimationDrawable) fragment.mRedIcon
					.getDrawable();
			drawable.start();
		} else {
			fragment.mRedIcon.setImageResource(R.drawable.music_library_open_selector);
		}
	}
}
