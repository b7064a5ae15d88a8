/*
 * Reports the media player's current position to the callback, but only when a player and a
 * callback exist and playerState is 4, 5 or 6.
 */
package cn.v6.sixrooms.utils;

final class VideoProgressTask implements Runnable {
	private final VideoPlayer player;

	VideoProgressTask(VideoPlayer player) {
		this.player=player;
	}

	@Override
	public final void run() {
		if (player.mediaPlayer != null && (player.playerState == 5 || player.playerState == 6 || player.playerState == 4)
				&& player.callback != null) {
			player.callback.reportCurrentTime(player.mediaPlayer.getCurrentPosition());
		}
	}

}
