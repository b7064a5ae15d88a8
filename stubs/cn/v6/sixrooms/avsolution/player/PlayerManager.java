/*
 * Stand-in for the native stream and voice player (a device: nothing is fetched or decoded). It
 * reports the player's events on the main thread as the native player would: a live stream goes
 * opening, playing, and displaying once its first frame is buffered (DISPLAY_DELAY ms later), and
 * stays so until closePlayer (stopping, stopped); a voice file
 * goes opening, playing and playing ended, or an error (-30001) when the file is missing.
 */
package cn.v6.sixrooms.avsolution.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.io.File;

import cn.v6.sixrooms.avsolution.common.Event;

public class PlayerManager {
	/** ms from opening a live stream to its first frame */
	static final long DISPLAY_DELAY = 300;
	private final IPlayerManager callback;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean open;

	public PlayerManager(IPlayerManager callback) {
		this.callback = callback;
	}

	/** Opens a live stream and shows it on renderer. */
	public PlayerManager(IPlayerManager callback, GLESYUVRenderer renderer, String url) {
		this(callback);
		open = true;
		post(new Event(1, 0), false);
		post(new Event(2, 0), false);
		post(new Event(13, 0), false, DISPLAY_DELAY);
	}

	/** Plays a voice file once. */
	public void openPlayer(SurfaceView surfaceView, String path) {
		open = true;
		post(new Event(1, 0), false);
		if (path == null || !new File(path).isFile()) {
			open = false;
			post(new Event(14, -30001), true);
			return;
		}
		post(new Event(2, 0), false);
		open = false;
		post(new Event(3, 0), false);
	}

	public void closePlayer() {
		if (open) {
			open = false;
			post(new Event(4, 0), false);
			post(new Event(0, 0), false);
		}
	}

	private void post(Event event, boolean error) {
		post(event, error, 0);
	}

	private void post(final Event event, final boolean error, final long delay) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (delay > 0 && !open) {
					// closed before its first frame
					return;
				}
				if (error) {
					callback.reportError(event);
				} else {
					callback.reportEvent(event);
				}
			}
		}, delay);
	}
}
