/*
 * Starts media player setup through readyMediaPlayer once the video surface has been created;
 * surface changes and destruction are ignored, so this callback does no teardown.
 */
package cn.v6.sixrooms.utils;

import android.view.SurfaceHolder;

final class VideoSurfaceCallback implements SurfaceHolder.Callback {
	private final VideoPlayer player;

	VideoSurfaceCallback(VideoPlayer player) {
		this.player = player;
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {

	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		player.readyMediaPlayer();
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}
}
