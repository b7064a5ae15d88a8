/*
 * Links FragmentHardwarePlayer to its surface: destroying the surface releases the player, and
 * creating one acts only when status is 1 and url is non-empty.
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.TextUtils;
import android.view.SurfaceHolder;

import cn.v6.sixrooms.avsolution.common.SixPlayer;

final class HardwarePlayerSurfaceCallback implements SurfaceHolder.Callback {
	final FragmentHardwarePlayer player;

	HardwarePlayerSurfaceCallback(FragmentHardwarePlayer player) {
		this.player = player;
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		player.release();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (player.status == 1 &&
				!TextUtils.isEmpty(player.url)) {
			SixPlayer solution = player.sixPlayer;
			int state = SixPlayer.getState();

			// State 2 only attaches the new surface for rendering. State 0 plays the url and calls
			// onError(2) if play returns a negative value. Other states are left alone.
			if (state == 2) {
				solution = player.sixPlayer;
				SixPlayer.openRender(holder.getSurface());
			} else if (state == 0 &&
					player.sixPlayer.play(player.url) < 0) {
				player.onError(2);
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}
}
