/*
 * Handles FragmentPlayer's messages on the handler's thread. Message 5 tells the hosting
 * RoomActivity that its player view is playing. Message 31 plays playUrl again when a start is
 * pending and the url is non-empty.
 */
package cn.v6.sixrooms.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import cn.v6.sixrooms.ui.phone.RoomActivity;

final class PlayerMessageHandler extends Handler {
	final FragmentPlayer player;

	PlayerMessageHandler(FragmentPlayer player) {
		this.player = player;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 5:
			FragmentActivity activity = player.getActivity();

			if (activity != null) {
				((RoomActivity) activity).playerviewPlaying();
			}

			break;
		case 31:
			if (player.pendingStart
					&& !TextUtils.isEmpty(player.playUrl)) {
				player.play(player.playUrl);
			}
		}
	}
}
