/*
 * Runs AudioPlayer steps on this handler's thread, chosen by message code: 100 fetches the play
 * URL and 101 prepares playback.
 */
package cn.v6.sixrooms.utils;

import android.os.Handler;
import android.os.Message;

final class AudioPlayerHandler extends Handler {
		private final AudioPlayer player;

		AudioPlayerHandler(AudioPlayer player) {
			super();
			this.player = player;
		}

		@Override
		public final void handleMessage(Message msg) {
			switch (msg.what) {
				case 100 :
					player.getPlayUrl();
					break;
				case 101 :// 开始准备播放
					player.readyPlay();
					break;
			}
		}

	}
