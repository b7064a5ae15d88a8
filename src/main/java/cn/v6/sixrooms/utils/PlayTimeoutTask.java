/*
 * Timer task that posts the player's progressRunnable to the front of its handler queue, so it
 * runs before pending messages.
 */
package cn.v6.sixrooms.utils;

import java.util.TimerTask;

final class PlayTimeoutTask extends TimerTask {
	private final VideoPlayer player;

	PlayTimeoutTask(VideoPlayer player) {
		super();
		this.player = player;
	}

	@Override
	public final void run() {
		player.handler.postAtFrontOfQueue(player.progressRunnable);
	}
}
