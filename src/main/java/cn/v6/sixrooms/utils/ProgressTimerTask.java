/*
 * Timer task that sends an empty message with code 100 to the video player's handler from the
 * timer thread.
 */
package cn.v6.sixrooms.utils;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
	private final VideoPlayer player;

	ProgressTimerTask(VideoPlayer player) {
		super();
		this.player = player;
	}

	@Override
	public final void run() {
		player.handler.sendEmptyMessage(100);
	}
}
