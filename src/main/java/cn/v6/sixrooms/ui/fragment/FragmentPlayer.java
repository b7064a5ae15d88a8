/*
 * Plays a live stream in a fragment whose view is a GLES YUV renderer. On attach it checks CPU
 * compatibility and, if compatible, opens the AV solution. On an incompatible CPU nothing plays.
 * play decorates the URL and builds a PlayerManager that draws into the renderer, replacing any
 * earlier one. onPause releases the player, later resumes rebuild it from the stored URL, and
 * onDestroy closes the AV solution.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.avsolution.common.AVSolution;
import cn.v6.sixrooms.avsolution.common.IAVSolution;
import cn.v6.sixrooms.avsolution.common.IPlayer;
import cn.v6.sixrooms.avsolution.player.GLESYUVRenderer;
import cn.v6.sixrooms.avsolution.player.IPlayerManager;
import cn.v6.sixrooms.avsolution.player.PlayerManager;
import cn.v6.sixrooms.v6library.utils.CheckIsCompatibleCPU;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * 手机直播频放
 */
public class FragmentPlayer extends FragmentBase implements IPlayer {

	String TAG = "FragmentPlayer";

	private GLESYUVRenderer renderer;

	private AVSolution avSolution;

	//是否cpu兼容
	private boolean cpuCompatible = false;
	private PlayerManager playerManager = null;
	/**
	 * Decorated URL from the last play call; it stays null when the CPU is incompatible, which
	 * keeps onResume from rebuilding.
	 */
	String playUrl = null;
	boolean pendingStart = false;
	private boolean firstResume = true;

	Handler handler = new PlayerMessageHandler(this);

	private IAVSolution avSolutionListener = new PlayerSolutionErrorListener(this);

	private IPlayerManager playerManagerListener = new PlayerManagerListener(this);

	// 标记待启动，并延时1秒发送消息31
	void scheduleStart() {
		pendingStart = true;
		// release clears pendingStart, so a pause within that second leaves the flag false when
		// message 31 arrives.
		handler.sendEmptyMessageDelayed(31, 1000L);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		cpuCompatible = CheckIsCompatibleCPU.hasCompatibleCPU();

		if (!cpuCompatible) {//cpu不兼容时给出提示
			ToastUtils.showToast(R.string.error_cpu);
		}
		if (cpuCompatible) {//打开解码库
			avSolution = new AVSolution(avSolutionListener);
			try {
				// A failed open is only logged; avSolution stays set, so onDestroy still closes
				// it.
				avSolution.openAVSolution();
			} catch (Exception e) {
				LogUtils.e(TAG, e.getMessage());
				e.printStackTrace();
			}

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		renderer = new GLESYUVRenderer(getActivity());
		return renderer;
	}

	@Override
	public void play(String url) {
		if (cpuCompatible) {
			// Appends a live flag plus swfUrl and pageUrl options, separated by spaces, to the
			// given URL.
			this.playUrl = url + " live=1 swfUrl=http://player.example pageUrl=http://player.example";
			// Closing the old player first keeps at most one PlayerManager alive; a failed
			// construction is swallowed and leaves playerManager null.
			release();
			try {
				playerManager = new PlayerManager(playerManagerListener, renderer, playUrl);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void setPlayerParameter(String key, String value) {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Arguments are read only on the first resume; later resumes after onPause, which released
		// the player, rebuild it from the last playUrl.
		if (firstResume) {
			firstResume = false;
			Bundle bundle = getArguments();
			if (bundle != null) {
				String url = bundle.getString("url");
				if (url != null) {
					play(url);
				}
			}
		} else if (cpuCompatible && playUrl != null && playerManager == null) {
			try {
				playerManager = new PlayerManager(playerManagerListener, renderer, playUrl);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		release();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (avSolution != null) {
			avSolution.closeAVSolution();
			avSolution = null;
		}
	}

	@Override
	public void release() {
		pendingStart = false;
		if (playerManager != null) {
			playerManager.closePlayer();
			playerManager = null;
		}
	}
}
