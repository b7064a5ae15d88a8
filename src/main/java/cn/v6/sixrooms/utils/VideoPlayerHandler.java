/*
 * Runs VideoPlayer steps on the handler thread: code 100 stops the player, requests the video
 * resource again for resourceId and notifies the callback; code 101 prepares playback.
 */
package cn.v6.sixrooms.utils;

import android.os.Handler;
import android.os.Message;

final class VideoPlayerHandler extends Handler {
	private final VideoPlayer player;

	VideoPlayerHandler(VideoPlayer player) {
		super();
		this.player = player;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 100 :
				player.stopPlayer();
				player.videoEngine.getVideoResource(player.resourceId);
				if (player.callback != null) {
					player.callback.reGetPlayUrl();
				}
				break;
			case 101 :// 开始准备播放
				player.readyPlay();
				break;
		}
	}
}
