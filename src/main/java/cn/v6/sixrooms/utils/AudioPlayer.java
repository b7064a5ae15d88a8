package cn.v6.sixrooms.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;

import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.engine.WeiboAudioEngine;
import cn.v6.sixrooms.listener.AudioPlayCallback;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * Plays the voice of a post. The post's audio id is first resolved to a play URL through
 * {@link WeiboAudioEngine} (an id that is already an http URL is played as it is); the callback
 * hears of each step with the post being played.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {
	private static final String TAG = AudioPlayer.class.getSimpleName();
	/** 缓冲超时（毫秒） */
	private static final long PREPARE_TIMEOUT = 30000;

	Handler handler;
	AudioPlayCallback callback;
	/** 正在播放的动态 */
	WeiBoListMsgBean position;
	String sourceUrl;
	private String aid;
	private MediaPlayer mediaPlayer;
	private final WeiboAudioEngine audioEngine;
	/**
	 * If preparing takes longer than 30 s, the player is dropped and the callback hears overTime
	 * for the current post.
	 */
	private final Runnable timeoutTask = new Runnable() {
		@Override
		public void run() {
			release();
			if (callback != null) {
				callback.overTime(position);
			}
		}
	};

	public AudioPlayer(String aid, AudioPlayCallback callback, WeiBoListMsgBean bean) {
		this.aid = aid;
		this.callback = callback;
		this.position = bean;
		audioEngine = new WeiboAudioEngine(new WeiboAudioCallback(this));
		checkHandler();
		// Message 100 runs getPlayUrl from the handler, so the lookup does not start inside the
		// constructor.
		handler.sendEmptyMessage(100);
	}

	void checkHandler() {
		if (handler == null) {
			handler = new AudioPlayerHandler(this);
		}
	}

	/**
	 * 获取播放地址（消息 100）
	 */
	void getPlayUrl() {
		if (callback != null) {
			callback.loading(position);
		}
		// An id that is already an http or https URL skips the engine lookup and goes straight to
		// message 101.
		if (aid != null && (aid.startsWith("http://") || aid.startsWith("https://"))) {
			sourceUrl = aid;
			handler.sendEmptyMessage(101);
		} else {
			audioEngine.getAudioResource(aid);
		}
	}

	/**
	 * 开始准备播放（消息 101）
	 */
	void readyPlay() {
		// Any earlier player and its pending timeout go first, so at most one MediaPlayer exists
		// at a time.
		release();
		// Without a URL nothing is played, and the callback hears nothing more.
		if (TextUtils.isEmpty(sourceUrl)) {
			return;
		}
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
		try {
			mediaPlayer.setDataSource(sourceUrl);
			mediaPlayer.prepareAsync();
			// The timeout is armed only after prepareAsync was accepted. onPrepared disarms it,
			// and release also clears it.
			handler.postDelayed(timeoutTask, PREPARE_TIMEOUT);
		} catch (IOException e) {
			LogUtils.e(TAG, "readyPlay: " + e.getMessage());
			release();
			if (callback != null) {
				callback.error(MediaPlayer.MEDIA_ERROR_IO, position);
			}
		}
	}

	/**
	 * 换播另一条动态的音频
	 */
	public void changePlayAid(String aid, WeiBoListMsgBean bean) {
		release();
		if (callback != null) {
			// changeMusic is told about the post that was playing, before position switches to the
			// new one.
			callback.changeMusic(position);
		}
		this.aid = aid;
		this.position = bean;
		this.sourceUrl = null;
		checkHandler();
		// Pending lookups or prepares for the old post are dropped, so they cannot start it after
		// the switch.
		handler.removeMessages(100);
		handler.removeMessages(101);
		handler.sendEmptyMessage(100);
	}

	/**
	 * 停止播放
	 *
	 * @param notify 是否通知回调已停止
	 */
	public void onStop(boolean notify) {
		if (handler != null) {
			handler.removeMessages(100);
			handler.removeMessages(101);
		}
		release();
		if (notify && callback != null) {
			callback.stoped(position);
		}
	}

	public void destroy() {
		release();
		if (handler != null) {
			// This also drops queued 100/101 messages and the timeout. Once callback is null, late
			// player events report nothing.
			handler.removeCallbacksAndMessages(null);
		}
		callback = null;
	}

	private void release() {
		if (handler != null) {
			handler.removeCallbacks(timeoutTask);
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		handler.removeCallbacks(timeoutTask);
		player.start();
		if (callback != null) {
			callback.reportDuration(player.getDuration());
			callback.playing(position);
		}
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		release();
		if (callback != null) {
			callback.stoped(position);
		}
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		release();
		if (callback != null) {
			callback.error(what, position);
		}
		// Returning true marks the error as handled, so MediaPlayer does not also call
		// onCompletion.
		return true;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {
		if (callback != null) {
			callback.onBufferingUpdate(percent);
		}
	}
}
