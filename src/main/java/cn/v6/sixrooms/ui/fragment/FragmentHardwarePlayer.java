package cn.v6.sixrooms.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import cn.v6.sixrooms.avsolution.common.IPlayer;
import cn.v6.sixrooms.avsolution.common.SixPlayer;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * 硬解播放器：在SurfaceView上播放，surface重建时由HardwarePlayerSurfaceCallback续播。
 * status为1表示应在播放，release只关闭解码，不改变status。
 */
public class FragmentHardwarePlayer extends FragmentBase implements IPlayer {

	static final String TAG = "FragmentHardwarePlayer";

	SixPlayer sixPlayer;
	String url;
	int status = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		SurfaceView surfaceView = new SurfaceView(getActivity());
		sixPlayer = new SixPlayer();
		surfaceView.getHolder().addCallback(new HardwarePlayerSurfaceCallback(this));
		return surfaceView;
	}

	@Override
	public void play(String url) {
		// url and status are stored first, so the surface callback can still start playback when
		// starting right now is skipped.
		this.url = url;
		status = 1;
		// Before the surface exists the callback starts playback once it is created.
		if (sixPlayer != null && SixPlayer.getState() == 0 && sixPlayer.play(url) < 0) {
			// A negative result from play counts as a failure: status drops to 0 and decoding
			// stops.
			onError(2);
		}
	}

	@Override
	public void setPlayerParameter(String key, String value) {
	}

	@Override
	public void release() {
		if (sixPlayer != null) {
			sixPlayer.stop();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// status is cleared before release, so a later surface recreation does not restart
		// playback.
		status = 0;
		release();
	}

	// 播放失败：停止并不再在surface重建时续播
	void onError(int errorCode) {
		LogUtils.e(TAG, "onError " + errorCode);
		status = 0;
		release();
	}
}
