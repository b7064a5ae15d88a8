/*
 * Feeds WeiboVideoEngine results back into a VideoPlayer: a source URL cancels the play timeout,
 * is stored, and sends message 101 to its handler; both error paths call reconnect before
 * forwarding to the optional callback.
 */
package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.engine.WeiboVideoEngine;

final class VideoEngineCallback implements WeiboVideoEngine.CallBack {
	private final VideoPlayer player;

	VideoEngineCallback(VideoPlayer player) {
		this.player = player;
	}

	@Override
	public final void result(String sourceUrl) {
		player.cancelPlayTimeout();
		player.sourceUrl = sourceUrl;
		player.handler.sendEmptyMessage(101);
	}

	@Override
	public final void handleErrorInfo(String errorTitle, String errorMsg) {
		player.reconnect();
		if (player.callback != null) {
			player.callback.handleErrorInfo(errorTitle, errorMsg);
		}
	}

	@Override
	public final void error(int flag) {
		player.reconnect();
		if (player.callback != null) {
			player.callback.error(flag);
		}
	}
}
