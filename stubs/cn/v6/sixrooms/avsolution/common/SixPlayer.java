/*
 * Stand-in for the hardware-decoding stream player (a device: nothing is fetched or decoded). It
 * keeps the player's process-wide state, 0 stopped and 2 playing, and the surface it renders to.
 * play fails (-1) for an empty url.
 */
package cn.v6.sixrooms.avsolution.common;

import android.text.TextUtils;
import android.view.Surface;

public class SixPlayer {
	private static int state = 0;
	private static Surface renderSurface;

	public static synchronized int getState() {
		return state;
	}

	public static synchronized void openRender(Surface surface) {
		renderSurface = surface;
	}

	public int play(String url) {
		if (TextUtils.isEmpty(url)) {
			return -1;
		}
		synchronized (SixPlayer.class) {
			state = 2;
		}
		return 0;
	}

	public void stop() {
		synchronized (SixPlayer.class) {
			state = 0;
			renderSurface = null;
		}
	}
}
