/*
 * Receives native player callbacks for FragmentPlayer. A reported exception is rethrown as a
 * RuntimeException carrying the error code. Most events are only logged, event 13 posts message 5
 * to player.handler, and both event 3 and any reported error call scheduleStart.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.avsolution.common.Event;
import cn.v6.sixrooms.avsolution.player.IPlayerManager;
import cn.v6.sixrooms.v6library.utils.LogUtils;

final class PlayerManagerListener implements IPlayerManager {
	final FragmentPlayer player;

	PlayerManagerListener(FragmentPlayer player) {
		this.player = player;
	}

	@Override
	public final void reportException(int errorCode) {
		LogUtils.e(player.TAG, "reportException " + errorCode);
		// Throwing here turns an exception reported by the native side into a crash on whichever
		// thread made this callback, with the code kept in the message.
		throw new RuntimeException(
				"catch libPlayer.so exception errorCode = "
						+ errorCode);
	}

	@Override
	public final void reportEvent(Event event) {
		switch (event.type) {
		case 0:
			LogUtils.e(player.TAG, "reportEvent PlayerStopped");
			break;
		case 13:
			// Posting through the handler moves the follow-up work from this callback onto the
			// handler's Looper thread.
			player.handler.sendEmptyMessage(5);
			LogUtils.e(player.TAG, "reportEvent PlayerDisplaying");
			break;
		case 1:
			LogUtils.e(player.TAG, "reportEvent PlayerOpening");
			break;
		case 9:
			LogUtils.e(player.TAG, "reportEvent PlayerBuffering " + event.i32);
			break;
		case 10:
			LogUtils.e(player.TAG, "reportEvent PlayerBufferingEnd");
			break;
		case 4:
			LogUtils.e(player.TAG, "reportEvent PlayerStopping");
			break;
		case 3:
			LogUtils.e(player.TAG, "reportEvent PlayerPlayingEnd");
			player.scheduleStart();
			break;
		default:
			LogUtils.e(player.TAG, "reportEvent " + event.type);
		}
	}

	@Override
	public final void reportError(Event event) {
		LogUtils.e(player.TAG, "reportError " + event.i32);
		player.scheduleStart();
	}
}
