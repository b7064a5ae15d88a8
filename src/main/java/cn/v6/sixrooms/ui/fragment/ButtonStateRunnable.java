/*
 * Resets the background of the fragment's BJRecode button according to the isMixing flag and the
 * skin, then makes the button clickable again.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;

final class ButtonStateRunnable implements Runnable 
{
	final LiveRoomOfFullScreenFragment fragment;

	ButtonStateRunnable(
			LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
		this.fragment = liveRoomOfFullScreenFragment;
	}

	@Override
	public final void run() {
		// When isMixing is false, the add selector depends on the skin; when it is true, the
		// cancel selector is used whatever the skin.
		if (!fragment.isMixing) {
			if (fragment.isAlternateSkin())
				fragment.BJRecode.setBackgroundResource(R.drawable.bt_gril_attention_add_room_v6_selector);
			else
				fragment.BJRecode.setBackgroundResource(R.drawable.bt_attention_add_room_v6_selector);
		} else {
			fragment.BJRecode.setBackgroundResource(R.drawable.bt_attention_cancle_room_v6_selector);
		}
		// Runs in both branches. FullScreenErrorResultRunnable makes the same call on its error
		// path.
		fragment.BJRecode.setClickable(true);
	}
}
