/*
 * Feeds WeiboAudioEngine results into an AudioPlayer: a source URL is stored, checkHandler runs
 * before the handler is used, and message 101 starts preparing playback; both error paths go to
 * the optional callback along with the player's position.
 */
package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.engine.WeiboAudioEngine;

final class WeiboAudioCallback implements WeiboAudioEngine.CallBack {
	private final AudioPlayer player;

	WeiboAudioCallback(AudioPlayer player) {
		this.player = player;
	}

	@Override
	public final void result(String sourceUrl) {
		this.player.sourceUrl = sourceUrl;
		this.player.checkHandler();
		this.player.handler.sendEmptyMessage(101);
	}

	@Override
	public final void handleErrorInfo(String errorTitle, String errorMsg) {
		if (player.callback != null) {
			player.callback.handleErrorInfo(errorTitle, errorMsg, player.position);
		}
	}

	@Override
	public final void error(int flag) {
		if (player.callback != null) {
			player.callback.error(flag, player.position);
		}
	}
}
