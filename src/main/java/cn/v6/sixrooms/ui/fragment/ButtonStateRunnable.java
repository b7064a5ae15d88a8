package cn.v6.sixrooms.ui.fragment;

/**
 * Runnable that picks the BJRecode background from the mixing state and skin, then re-enables it.
 */
final class ButtonStateRunnable implements Runnable 
{
	final LiveRoomOfFullScreenFragment fragment;

	ButtonStateRunnable(
			LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
		this.fragment = liveRoomOfFullScreenFragment;
	}

	@Override
	public final void run() {
		// When mixing is on, the skin is ignored and one background is used.
		if (!fragment.isMixing) {
			if (fragment.isAlternateSkin())
				fragment.BJRecode.setBackgroundResource(2130837705);
			else
				fragment.BJRecode.setBackgroundResource(2130837690);
		} else {
			fragment.BJRecode.setBackgroundResource(2130837693);
		}
		// Clickable is restored on every path, whatever the background.
		fragment.BJRecode.setClickable(true);
	}
}
