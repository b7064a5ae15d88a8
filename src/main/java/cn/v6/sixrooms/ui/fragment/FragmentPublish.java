/*
 * Captures camera video with beauty filters and microphone audio, encodes both, feeds them to an
 * SrsHttpFlv muxer and pushes data through a NetClient. publishState drives the flow: startPublish
 * posts a start task from state 1, and onConnectSuccess moves to 3 and starts the muxer, audio
 * recording and camera encoding. stopLive tears everything down and returns to 1, or to 4 for a
 * local stop while live while the server is told. Encoder callbacks and the muxer share codecLock;
 * network sends and teardown share netLock. Network errors are debounced and retried on
 * alternating ports up to six times before the live is released.
 */
package cn.v6.sixrooms.ui.fragment;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.BeanVideoCodecConfig;
import cn.v6.sixrooms.engine.BeautyStatisticEngine;
import cn.v6.sixrooms.engine.LiveRoomEngine;
import cn.v6.sixrooms.live.AudioCodecTask;
import cn.v6.sixrooms.live.AudioCodecable;
import cn.v6.sixrooms.live.CallBackPublish;
import cn.v6.sixrooms.live.IFrameControl;
import cn.v6.sixrooms.live.ILiveNetListener;
import cn.v6.sixrooms.live.IPublish;
import cn.v6.sixrooms.live.LiveTimeUtils;
import cn.v6.sixrooms.live.NetClient;
import cn.v6.sixrooms.live.SrsHttpFlv;
import cn.v6.sixrooms.live.VideoCodec;
import cn.v6.sixrooms.opengl.CallbackCatchPhoto;
import cn.v6.sixrooms.ui.phone.LiveRoomActivity;
import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.NetWorkUtil;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.view.interfaces.OnRoomTypeChangeListener;

import com.sensetime.stmobilebeauty.display.CameraDisplay;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.red5.server.messaging.IMessage;

public class FragmentPublish extends BaseFragment implements AudioCodecTask.CallBackAudio, IFrameControl, ILiveNetListener,
		IPublish, VideoCodec.CallBackVideoCodec, OnRoomTypeChangeListener, CameraDisplay.OnCameraListener {
	/**
	 * Default beauty strengths in percent; applyBeautyParams scales each one to a filter factor.
	 */
	public static final int ENLARGE_EYE_RATIO_DEFVALUE = 0;//大眼
	public static final int SHRINK_FACE_RATIO_DEFVALUE = 0;//瘦脸
	public static final int WHITEN_STRENGTH_DEFVALUE = 40;//美白
	public static final int REDDEN_STRENGTH_DEFVALUE = 0;//红润
	public static final int SMOOTH_STRENGTH_DEFVALUE = 40;//磨皮

	private View rootView;

	String pushUrl;
	String playUrl;
	String streamName;

	LiveRoomEngine liveRoomEngine;
	LiveRoomEngine.ILiveInitListener liveInitListener;

	private int videoTrackIndex;
	private int audioTrackIndex;
	private SrsHttpFlv srsHttpFlv;

	NetClient netClient;
	LiveRoomActivity liveRoomActivity;
	int errorCount = 0;
	private final int maxErrorCount = 5;
	/**
	 * Index into ports, advanced by netError on each retry and wrapped to 0; starting at 1, the
	 * first retry makes it 0, the next 1, and so on.
	 */
	int urlIndex = 1;
	//发布使用的rtmp发布路径端口号
	int ports[] = {1935, 8080};//HTTP
	final AtomicInteger publishState = new AtomicInteger(1);//1没有连接，2正在连接，3正在发布，4正在关闭
	final ArrayList<CallBackPublish> callbacks = new ArrayList<CallBackPublish>();
	private GLSurfaceView surfaceView = null;
	private AudioCodecTask audioCodecTask = null;
	/**
	 * Multiplied by 1000 for the encoder bitrate at connect time: 1000 gives 1,000,000 and 500
	 * gives 500,000.
	 */
	private int definitionLevel = 1000;//超清1000，高清500

	final Object netLock = new Object();
	/**
	 * Guards srsHttpFlv and the track indices between encoder callbacks, onConnectSuccess and
	 * releaseCodec, so no sample is written to a released muxer.
	 */
	private final Object codecLock = new Object();

	CameraDisplay cameraDisplay;//摄像头显示管理

	private CallbackCatchPhoto catchPhotoCallback = null;

	@Override
	public void setCallbackCatchPhoto(CallbackCatchPhoto callbackCatchPhoto) {
		// Only a callback set before onActivityCreated reaches CameraDisplay, which receives it in
		// setCodecCallBack.
		catchPhotoCallback = callbackCatchPhoto;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		liveRoomActivity = (LiveRoomActivity) getActivity();

		if (NetWorkUtil.getNetWorkType(liveRoomActivity) == 4) {
			definitionLevel = 1000;
		} else {
			definitionLevel = 500;
		}
		surfaceView = (GLSurfaceView) rootView.findViewById(R.id.surfaceview);
		surfaceView.getHolder().addCallback(new PublishSurfaceCallback(this));

		// Every key starts with a default, because applyBeautyParams unboxes each of keys 1, 3, 4,
		// 5 and 6.
		HashMap<String, Integer> readBeautifyMap = new HashMap<String, Integer>();
		readBeautifyMap.put("1", ENLARGE_EYE_RATIO_DEFVALUE);
		readBeautifyMap.put("3", WHITEN_STRENGTH_DEFVALUE);
		readBeautifyMap.put("4", SMOOTH_STRENGTH_DEFVALUE);
		readBeautifyMap.put("5", SHRINK_FACE_RATIO_DEFVALUE);
		readBeautifyMap.put("6", REDDEN_STRENGTH_DEFVALUE);
		SharedPreferencesUtils.get(readBeautifyMap);
		applyBeautyParams(readBeautifyMap);
		// Zeroing the time makes this first report send 0 seconds and start the interval for the
		// next one.
		lastBeautyReportTime = 0;
		reportBeautyStatistic();
		// Built once beautyParams is filled; setCodecCallBack then registers this fragment, which
		// implements the video codec callbacks, together with the photo callback set so far.
		cameraDisplay = new CameraDisplay(liveRoomActivity, surfaceView, beautyParams, this);
		//设置视频采集数据回调
		cameraDisplay.setCodecCallBack(FragmentPublish.this, catchPhotoCallback);
		//初始化音频编码任务
		audioCodecTask = new AudioCodecTask(this);
		audioCodecTask.start();

		liveRoomEngine = new LiveRoomEngine();
		liveRoomEngine.setOfflineListener(new OfflineListener(this));
		if (liveInitListener == null) {
			liveInitListener = new LiveInitListenerImpl(this);
			liveRoomEngine.setLiveInitListener(liveInitListener);
		}
	}

	// 美颜参数
	private SparseArray<Float> beautyParams = new SparseArray<Float>();

	/**
	 * Converts percent values to filter factors: value/100 times a per-key cap (0.2 for keys 1 and
	 * 6, 0.7 for 3 and 4, 0.3 for 5). With the defaults, key 3 at 40 gives 0.4*0.7=0.28 and key 1
	 * at 0 gives 0. Key 7 is always 0. A key missing from the map throws on unboxing.
	 */
	private void applyBeautyParams(HashMap<String, Integer> beautyParamMap) {
		beautyParams.put(1, (beautyParamMap.get("1") / 100.0f) * 0.2f);
		beautyParams.put(3, (beautyParamMap.get("3") / 100.0f) * 0.7f);
		beautyParams.put(5, (beautyParamMap.get("5") / 100.0f) * 0.3f);
		beautyParams.put(6, (beautyParamMap.get("6") / 100.0f) * 0.2f);
		beautyParams.put(4, (beautyParamMap.get("4") / 100.0f) * 0.7f);
		beautyParams.put(7, 0f);
	}

	private long lastBeautyReportTime;
	private BeautyStatisticEngine beautyStatisticEngine;

	// 上报美颜参数及距上次上报的秒数
	private void reportBeautyStatistic() {
		// The first report after a reset sends 0; later ones send whole seconds since the previous
		// report, e.g. 90500 ms gives 90. The timestamp moves even when no user is logged in and
		// nothing is sent.
		long beautyTime = 0;
		if (lastBeautyReportTime == 0) {
			lastBeautyReportTime = System.currentTimeMillis();
		} else {
			beautyTime = (System.currentTimeMillis() - lastBeautyReportTime) / 1000;
			lastBeautyReportTime = System.currentTimeMillis();
		}
		if (beautyStatisticEngine == null) {
			beautyStatisticEngine = new BeautyStatisticEngine();
		}
		UserBean user = UserInfoUtils.getUserBean();
		if (user != null) {
			String uid = user.getId();
			beautyStatisticEngine.sendBeautyParams(Provider.readEncpass(ContextHolder.getContext()), uid, beautyParams,
					streamName, beautyTime);
		}
	}

	@Override
	public int getdefinitionLevel() {
		return definitionLevel;
	}

	@Override
	public void onCameraError() {
		showErrorMessage(R.string.error_camera);
	}

	@Override
	public void onCameraSizeChange() {
		// 如果cameraSurface大小发生改变时采集尺寸可能发生改变需要重启采集
		if (publishState.get() == 3) {
			restartPublish();
		}
	}

	@Override
	public void onInitBeautyError(int error) {
		// 初始化美颜错误提示
		showErrorMessage(R.string.error_init_beauty);
	}

	@Override
	public void onAuthentificationError() {
		showErrorMessage(R.string.error_auth);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_publish, null);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		cameraDisplay.onResume();
		surfaceView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		cameraDisplay.onPause();
		surfaceView.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
		// A live session keeps state 3 so that stopPublish below reaches the stopLive branch that
		// sets 4 and tells the server to end the live; any other state goes straight back to 1.
		if (publishState.get() != 3) {
			publishState.set(1);
		}
		stopped = true;
		cameraDisplay.stopPublish();
		audioCodecTask.stopRecord();
		stopPublish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (audioCodecTask != null) {
			audioCodecTask.release();
			audioCodecTask = null;
		}
		if (cameraDisplay != null) {
			cameraDisplay.onDestroy();
		}
		callbacks.clear();
		// Drops queued start, error and release tasks; the null checks in postStartPublish and
		// releaseLive then turn later calls into no-ops.
		publishHandler.removeCallbacksAndMessages(null);
		publishHandler = null;
	}

	@Override
	public void addPublishCallBack(CallBackPublish callback) {
		synchronized (callbacks) {
			if (!callbacks.contains(callback)) {
				callbacks.add(callback);
			}
		}
	}

	// 通知所有回调发布出错
	void notifyErrorResult(String flag, String content) {
		synchronized (callbacks) {
			for (CallBackPublish callback : callbacks) {
				callback.handleErrorResult(flag, content);
			}
		}
	}

	// 通知所有回调获取直播信息的结果
	void notifyGetLiveInfo(boolean success) {
		synchronized (callbacks) {
			for (CallBackPublish callback : callbacks) {
				callback.onGetLiveInfo(success);
			}
		}
	}

	// 通知所有回调正在连接，重启发布时只跳过一次
	void onLiveConnecting() {
		if (notifyConnecting) {
			synchronized (callbacks) {
				LogUtils.e("FragmentPublish", "onLiveConnecting");
				for (CallBackPublish callback : callbacks) {
					callback.onConnecting();
				}
			}
		}
		notifyConnecting = true;
	}

	@Override
	public synchronized void startPublish() {
		LogUtils.e("FragmentPublish", "startPublish－－" + (!canPublish()));
		// When publishing is not allowed in state 1, message 1 is queued on publishHandler for 200
		// ms later; the branch below removes that message once a start goes ahead.
		if (!canPublish()) {
			if (publishState.get() == 1)
				publishHandler.sendEmptyMessageDelayed(1, 200);
			return;
		}

		if (publishState.get() == 1) {
			stopped = false;
			postStartPublish(false);
			publishHandler.removeMessages(1);
		} else if (publishState.get() == 2) {
			ToastUtils.showToast("正在连接中...");
		} else if (publishState.get() == 4) {
			ToastUtils.showToast("正在关闭直播中...");
		}
	}

	private int roomType;
	boolean allowPublish = true;

	/**
	 * For room types 2 and 3 the orientation flag is used as is, and for others it is inverted;
	 * the method returns true only when that flag is true and allowPublish is false.
	 */
	private boolean canPublish() {
		boolean isLandscape = DisPlayUtil.isLandscape(liveRoomActivity);
		//disable startPublish when lanscape and not video live
		if (roomType != 3 && roomType != 2) {
			isLandscape = !isLandscape;
		}
		return !isLandscape || allowPublish ? false : true;
	}

	private void postStartPublish(boolean restart) {
		if (publishHandler != null) {
			publishHandler.post(new StartPublishTask(this, restart));
		}
	}

	@Override
	public void stopPublish() {
		stopLive(true);
	}

	@Override
	public void stopPublishByServer() {
		stopLive(false);
	}

	@Override
	public void changSticker(String sticker_path, String sticker_id) {
		cameraDisplay.changeSticker(sticker_path, sticker_id);
	}

	@Override
	public void changStickerGift(String sticker_path, String sticker_id) {
		cameraDisplay.changeSticketGift(sticker_path, sticker_id);
	}

	@Override
	public void onStopTrackingBeauty() {
		reportBeautyStatistic();
	}

	@Override
	public boolean isPublish() {
		if (publishState.get() == 3)
			return true;
		return false;
	}

	@Override
	public AudioCodecable getAudioCodec() {
		return audioCodecTask;
	}

	private int reconnectCount = 0;
	boolean stopped = false;

	/**
	 * stopped is set first so that netError ignores errors raised while the codec and socket are
	 * torn down.
	 */
	private void stopLive(boolean byLocal) {
		stopped = true;
		releaseCodec();
		reportBeautyStatistic();
		// Only a live session with a logged-in user is reported: a local stop moves to 4 and calls
		// offLive, while a server stop or any other case goes to 1. In state 4, startPublish only
		// shows a toast.
		if (publishState.get() == 3 && UserInfoUtils.getUserBean() != null) {
			// 通知服务器释放
			if (byLocal) {
				publishState.set(4);
				liveRoomEngine.offLive(UserInfoUtils.getUserBean().getId(),
						Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getUserBean().getId());
			} else {
				publishState.set(1);
			}
		} else {
			publishState.set(1);
		}
	}

	@Override
	public void changeCamera() {
		if (cameraDisplay != null) {
			cameraDisplay.onChangeCamera();
		}
	}

	/**
	 * stopLive(false) returns to state 1 without calling offLive, so startPublish can post a new
	 * start right away if canPublish allows it.
	 */
	private void restartPublish() {
		notifyConnecting = false;
		stopLive(false);
		//重新开始发布
		pushUrl = null;
		startPublish();
	}

	@Override
	public int getCameraType() {
		return cameraDisplay.mCameraProxy.getCameraId();
	}

	@Override
	public void setResolution(int level) {
		definitionLevel = level;

		// Outside a live session the level only takes effect at the next onConnectSuccess, which
		// reads it for the bitrate.
		if (publishState.get() == 3) {
			// 如果发布过程中调整画质，则重新发布
			restartPublish();
		}

	}

	@Override
	public void dismissPage() {
		if (surfaceView != null) {
			surfaceView.setVisibility(View.GONE);
		}
	}

	private PublishHandler publishHandler = new PublishHandler(this);

	/**
	 * Error reports arrive from camera and codec callbacks and are passed through publishHandler
	 * as a ShowErrorTask.
	 */
	private void showErrorMessage(int resid) {
		publishHandler.post(new ShowErrorTask(this, resid));
	}

	@Override
	public void onRecordError() {
		showErrorMessage(R.string.error_record);
	}

	@Override
	public void onAudioCodecError() {
		showErrorMessage(R.string.error_record);
	}

	@Override
	public void onAudioEncodeInit(MediaFormat audioFormat) {
		synchronized (codecLock) {
			if (srsHttpFlv != null) {
				// The index is valid only for the current srsHttpFlv; onConnectSuccess builds the
				// muxer before audio recording starts, so this call finds it.
				audioTrackIndex = srsHttpFlv.addTrack(audioFormat);
			}
		}

	}

	@Override
	public void onEncodeAudio(ByteBuffer encodedData, MediaCodec.BufferInfo bufferInfo) {
		synchronized (codecLock) {
			if (srsHttpFlv != null) {
				try {
					srsHttpFlv.writeSampleData(audioTrackIndex, encodedData, bufferInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	//同步释放资源
	final void releaseCodec() {
		// Producers are stopped first, then the muxer is released under codecLock and the client
		// stopped under netLock. Encoder and send callbacks check the same fields under the same
		// locks, so later samples and messages are dropped. Repeated calls find null fields and
		// skip them.
		if (audioCodecTask != null)
			audioCodecTask.stopRecord();
		cameraDisplay.stopPublish();
		LogUtils.e("Publish", "releaseCodec");
		synchronized (codecLock) {
			LogUtils.e("Publish", "releaseCodec-----1");
			if (srsHttpFlv != null) {
				srsHttpFlv.release();
				srsHttpFlv = null;
			}
			LogUtils.e("Publish", "releaseCodec-----2");
		}
		synchronized (netLock) {
			if (netClient != null) {
				netClient.stop();
				netClient = null;
			}
			LogUtils.e("Publish", "releaseCodec-----3");
		}
		LogUtils.e("Publish", "releaseCodec---succ");
	}

	//异步Sokcet释放
	final void releaseLive(boolean reconnect) {
		// Codec release runs at once, and ReleaseTask with the reconnect flag runs later on
		// publishHandler; after onDestroy nothing is done.
		if (publishHandler != null) {
			releaseCodec();
			publishHandler.post(new ReleaseTask(this, reconnect));
		}
	}

	private long lastNetErrorTime = 0;
	// 通知正在连接
	boolean notifyConnecting = true;

	@Override
	public void netError(int error) {
		LogUtils.e("FragmentPublish", "netError1");
		if (stopped)
			return;//当前停止状态，不处理错误
		LogUtils.e("FragmentPublish", "netError2");
		if (publishState.get() <= 0)
			return;//当前非连接状态不处理错误
		LogUtils.e("FragmentPublish", "netError3");
		long currentNetErrorTime = System.currentTimeMillis();
		// Errors within 500 ms of the last accepted one are dropped: with an accepted error at
		// t=1000, one at 1300 is ignored and one at 1600 is handled.
		if (currentNetErrorTime - lastNetErrorTime > 500) {
			lastNetErrorTime = currentNetErrorTime;
		} else
			return;
		publishState.set(1);
		LogUtils.e("FragmentPublish", "netError4");
		//当前网络正常
		if (NetWorkUtil.isConnectNetWork(liveRoomActivity)) {
			LogUtils.e("FragmentPublish", "netError6");
			// reconnectCount is reset only by onConnectSuccess, so six retries in a row are posted
			// and the seventh handled error releases the live with reconnect requested.
			if (reconnectCount >= 6) {
				releaseLive(true);
			} else {
				reconnectCount++;

				urlIndex++;
				if (urlIndex >= ports.length) {
					urlIndex = 0;
				}
				pushUrl = null;
				postStartPublish(true);
			}
		} else {//当前网络断开
			LogUtils.e("FragmentPublish", "netError5");
			releaseLive(true);
		}
	}

	@Override
	public void onConnectSuccess() {
		// State 3 is set before the media pipeline starts, so isPublish, onCameraSizeChange and
		// setResolution see a live session.
		publishState.set(3);
		publishHandler.post(new ConnectSuccessTask(this));
		reconnectCount = 0;
		// Any earlier muxer is released and replaced. The new one must exist before audio
		// recording and camera publish start, because onAudioEncodeInit and onVideoInit only add
		// tracks when srsHttpFlv is non-null.
		synchronized (codecLock) {
			if (srsHttpFlv != null) {
				srsHttpFlv.release();
				srsHttpFlv = null;
			}

			srsHttpFlv = new SrsHttpFlv("", 0);
			srsHttpFlv.setFrameControl(this);
			try {
				srsHttpFlv.start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		LiveTimeUtils.init();
		audioCodecTask.startRecord();
		BeanVideoCodecConfig codecConfig = new BeanVideoCodecConfig();
		codecConfig.bitRate = definitionLevel * 1000;
		cameraDisplay.startPublish(codecConfig);
	}

	@Override
	public void sendAudioMessage(IMessage message) {
		synchronized (netLock) {
			try {
				// Messages are dropped while there is no client or its state is 0; an IOException
				// is printed and the message is lost.
				if (netClient != null && netClient.getState() != 0)
					netClient.pushMessage(message);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void sendVideoMessage(IMessage message) {
		synchronized (netLock) {
			try {
				if (netClient != null && netClient.getState() != 0)
					netClient.pushMessage(message);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onVideoCodecError() {
		showErrorMessage(R.string.error_record);
	}

	@Override
	public void onCodecVideoData(ByteBuffer encodedData, MediaCodec.BufferInfo bufferInfo) {
		synchronized (codecLock) {
			if (srsHttpFlv != null) {
				try {
					srsHttpFlv.writeSampleData(videoTrackIndex, encodedData, bufferInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	@Override
	public void onVideoInit(MediaFormat videoFormat) {
		synchronized (codecLock) {
			if (srsHttpFlv != null) {
				videoTrackIndex = srsHttpFlv.addTrack(videoFormat);
			}
		}
	}

	@Override
	public void catchPhoto() {
		cameraDisplay.getVideoCodec().catchPhoto();
	}

	@Override
	public void showPage() {
		if (surfaceView != null && !surfaceView.isShown()) {
			surfaceView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setMute(boolean murl) {
		audioCodecTask.setMute(murl);
	}

	@Override
	public void setBeauty(HashMap<String, Integer> beautyParamMap) {
		applyBeautyParams(beautyParamMap);
		cameraDisplay.setBeautifyParam();
	}

	@Override
	public void onRoomTypeChange(int roomType) {
		this.roomType = roomType;
		if (cameraDisplay != null) {
			cameraDisplay.onConfigurationChanged(true);
		}
	}

	// 按地址和端口建立推流连接
	void startNetClient(String url, int port, String stream) {
		// A null url does nothing; an existing client is reused and asked to play the new address.
		if (url != null) {
			synchronized (netLock) {
				if (netClient == null) {
					netClient = new NetClient(this);
				}
				netClient.play(url, port, stream, UserInfoUtils.getUserBean().getId(),
						Provider.readEncpass(PhoneApplication.mContext));
			}
		}
	}
}
