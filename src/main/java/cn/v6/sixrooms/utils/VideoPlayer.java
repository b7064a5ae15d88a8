/*
 * Wraps one Android MediaPlayer that plays sourceUrl on the given SurfaceView and reports
 * duration, playing, completion and errors through VideoPlayerCallback. readyPlay prepares an idle
 * player asynchronously. onPrepared then either starts it or seeks to a remembered or requested
 * position, and onSeekComplete starts it unless paused is set. playerState follows MediaPlayer's
 * own state machine and decides which calls are made, while lastPosition, pauseTimeMillis,
 * seekTime and seekPosition carry the resume point across a stop or release. Deferred work goes
 * through handler messages 100 and 101 and two tasks on a shared scheduler, all of which clean
 * tears down.
 */
package cn.v6.sixrooms.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import cn.v6.sixrooms.engine.WeiboVideoEngine;
import cn.v6.sixrooms.listener.VideoPlayerCallback;

import java.io.IOException;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class VideoPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

	/**
	 * Stays -1 until readyMediaPlayer creates a player; -1 matches none of the STATE_ constants,
	 * so every state check below fails before then.
	 */
	int playerState = -1;
	Handler handler = new VideoPlayerHandler(this);
	/**
	 * Two threads run the two fixed-delay tasks scheduled in the constructor; clean shuts this
	 * down and sets it to null.
	 */
	private ScheduledExecutorService scheduler = Executors
			.newScheduledThreadPool(2);

	MediaPlayer mediaPlayer;
	private SurfaceHolder surfaceHolder;
	private SurfaceView surfaceView;
	VideoPlayerCallback callback;
	private SeekBar seekBar;

	Runnable progressRunnable = new VideoProgressTask(this);

	String resourceId;
	String sourceUrl;

	int reconnectCount = 0;
	public static final int STATE_IDLE = 1;
	public static final int STATE_INITIALIZED = 2;
	public static final int STATE_PREPARING = 3;
	public static final int STATE_PREPARED = 4;
	public static final int STATE_STARTED = 5;
	public static final int STATE_PAUSED = 6;
	public static final int STATE_STOPPED = 7;
	public static final int STATE_COMPLETED = 8;
	public static final int STATE_END = 9;
	public static final int STATE_ERROR = 10;
	private int lastPosition = 0;
	private boolean hasLastPosition = false;

	private SurfaceHolder.Callback surfaceCallback = new VideoSurfaceCallback(this);

	private int videoDuration;

	private boolean durationReported = false; // whether the duration has been reported

	private boolean paused = false; // whether playback should stay paused after seeking

	private boolean screenStopped = false; // whether the screen is stopped

	private long seekTime = 0; // the last time for seeking the media play
								// position

	private long pauseTimeMillis = 0; // the last time for pausing the media
										// play position

	private int seekPosition = 0; // the seek position

	WeiboVideoEngine videoEngine;

	private TimerTask heartbeatTask;// 心跳TimerTask

	private TimerTask progressTask;// 进度条TimerTask

	public VideoPlayer(String resourceId, SurfaceView surfaceView,
			VideoPlayerCallback callback, SeekBar mySeekbar) {
		this.resourceId = resourceId;
		this.surfaceView = surfaceView;
		this.callback = callback;
		this.seekBar = mySeekbar;
		surfaceHolder = this.surfaceView.getHolder();
		surfaceHolder.addCallback(surfaceCallback);
		heartbeatTask = new ProgressTimerTask(this);
		progressTask = new PlayTimeoutTask(this);
		if (videoEngine == null) {
			videoEngine = new WeiboVideoEngine(new VideoEngineCallback(this));
		}
		// An initial delay of 0 runs each task at once, and each later run waits the delay after
		// the previous one ends: 480000 ms (8 minutes) here, 500 ms for progressTask below.
		scheduler.scheduleWithFixedDelay(heartbeatTask, 0, 480000,
				TimeUnit.MILLISECONDS);

		scheduler.scheduleWithFixedDelay(progressTask, 0, 500,
				TimeUnit.MILLISECONDS);

	}
	
	

	public int getLastPosition() {
		return lastPosition;
	}

	public void setLastPosition(int lastPosition) {
		this.lastPosition = lastPosition;
	}

	public boolean isHasLastPosition() {
		return hasLastPosition;
	}

	protected void reconnect() {
		// Example: calls one to five each post message 100; the sixth and every later call reports
		// retryError instead, and only when a callback is set.
		reconnectCount++;
		if (reconnectCount <= 5) {
			handler.sendEmptyMessage(100);// 重连
		} else if (callback != null) {
			callback.retryError();
		}
	}

	/** 停止播放并记下位置，换新地址后从这里继续 */
	void stopPlayer() {
		if (mediaPlayer != null && (playerState == STATE_PREPARED
				|| playerState == STATE_STARTED || playerState == STATE_PAUSED)) {
			lastPosition = mediaPlayer.getCurrentPosition();
			// resumeOnPrepared compares this time with seekTime, so a seek requested after this
			// moment wins over lastPosition.
			pauseTimeMillis = System.currentTimeMillis();
			hasLastPosition = true;
			mediaPlayer.stop();
			playerState = STATE_STOPPED;
		}
	}

	/** 已拿到播放地址：取消还在排队的重连（消息100） */
	void cancelPlayTimeout() {
		handler.removeMessages(100);
	}

	/**
	 * Builds the player only once; synchronized, so two callers cannot both see null and create
	 * two players. Every listener points back to this object. If any setup call throws, the
	 * exception is dropped and playerState keeps its previous value.
	 */
	protected synchronized void readyMediaPlayer() {
		if (mediaPlayer == null) {
			try {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setDisplay(surfaceHolder);
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setOnBufferingUpdateListener(this);
				mediaPlayer.setOnPreparedListener(this);
				mediaPlayer.setOnSeekCompleteListener(this);
				mediaPlayer.setOnCompletionListener(this);
				mediaPlayer.setOnErrorListener(this);
				playerState = STATE_IDLE;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Does nothing while sourceUrl is empty. An IDLE player is given the URL and prepared
	 * asynchronously, and onPrepared continues from there. A player in any other state is
	 * released, and message 101 is posted.
	 */
	protected void readyPlay() {
		if (mediaPlayer == null) {
			readyMediaPlayer();
		}
		if (!TextUtils.isEmpty(sourceUrl)) {
			String playUrl = sourceUrl;
			if (playerState == STATE_IDLE) {
				try {
					mediaPlayer.setDataSource(playUrl);
					// The two state writes follow MediaPlayer's order. If setDataSource throws,
					// the state stays IDLE; if prepareAsync throws, it stays INITIALIZED; in both
					// cases only a stack trace is printed.
					playerState = STATE_INITIALIZED; // status initialized
					mediaPlayer.prepareAsync();
					playerState = STATE_PREPARING;
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				// Saves the position before release so the next prepare can seek back to it; while
				// the screen is stopped this is skipped and the earlier lastPosition is kept.
				if (!screenStopped
						&& (playerState == STATE_PREPARED
								|| playerState == STATE_STARTED || playerState == STATE_PAUSED)) {
					lastPosition = mediaPlayer.getCurrentPosition();
					pauseTimeMillis = System.currentTimeMillis();
					hasLastPosition = true;
				}
				mediaPlayer.release();
				mediaPlayer = null;
				playerState = STATE_END;
				if (mediaPlayer == null)
					handler.sendEmptyMessage(101);
			}
		}

	}

	@Override
	public void onPrepared(MediaPlayer player) {
		playerState = STATE_PREPARED;
		if (callback != null && !durationReported) {
			// durationReported is private and only ever set to true, so the duration is read and
			// reported on the first prepare only; that value also scales buffering progress.
			videoDuration = player.getDuration();
			callback.reportDuration(videoDuration);
			durationReported = true;
		}
		resumeOnPrepared(player);
	}

	/**
	 * With a saved position and the screen not stopped, this seeks and leaves starting to
	 * onSeekComplete; with the screen stopped it does nothing until screenStop(false) calls it
	 * again. Example: stopped at pauseTimeMillis 1000 with lastPosition 30000, then seek(45000,
	 * 2000): 2000 is not less than 1000, so it seeks to 45000.
	 */
	private void resumeOnPrepared(MediaPlayer player) {
		// 上次停止播放位置大于0
		if (lastPosition != 0) {
			///屏幕是否是在进入后台时
			if (!screenStopped) {
				//进入后台的时间小于上次播放的时间
				if (seekTime < pauseTimeMillis) {
					if (player != null) {
						player.seekTo(lastPosition);
					}
				} else {
					// 继续播放
					if (player != null) {
						player.seekTo(seekPosition);
					}
				}
			}
		} else {
			startPlayer(player);
		}
	}

	private void startPlayer(MediaPlayer player) {
		if (player != null) {
			player.start();
			// Cleared once playback actually runs, so isHasLastPosition is true only between
			// saving a position and the next start.
			hasLastPosition = false;
			playerState = STATE_STARTED;
			notifyPlaying();
		}
	}
	
	private void notifyPlaying() {
		if(callback != null) {
			callback.playing();
		}
	}

	/**
	 * Starts the current player without checking playerState; does nothing before readyMediaPlayer
	 * has created one.
	 */
	public void start() {
		if (mediaPlayer != null) {
			mediaPlayer.start();
			hasLastPosition = false;
			playerState = STATE_STARTED;
			notifyPlaying();
		}
	}

	/**
	 * Does not set paused, so a later seek completion will start playback again unless
	 * setPause(true) is also called.
	 */
	public void pause() {

		if (mediaPlayer != null) {
			mediaPlayer.pause();
			playerState = STATE_PAUSED;
		}
	}

	/**
	 * Calling clean() a second time does nothing further, because the player and scheduler are already null.
	 */
	public void clean() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
			playerState = STATE_END;
		}
		// 终止线程池，及其任务
		if (scheduler != null) {
			scheduler.shutdown();
			scheduler = null;
		}
		// A null token removes every pending message and posted runnable, including queued 100 and
		// 101 messages.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		//缓冲更新
		if (mp != null && videoDuration != 0) {
			// 得到百分比
			float secondProgress = percent / 100.0f;
			// 得到缓冲播放时间，单位ms
			int milliseconds = (int) (videoDuration * secondProgress);
			// 更新第二播放时间
			seekBar.setSecondaryProgress(milliseconds / 1000);
		}
	}

	@Override
	public void onCompletion(MediaPlayer arg0) {
		//播放结束
		if (playerState == STATE_STARTED && callback != null) {
			// Marks completion, then calls start(), which on a completed MediaPlayer plays again
			// from the beginning; nothing happens when not STARTED or when there is no callback.
			playerState = STATE_COMPLETED;
			callback.overTime();
			start();
		}
	}

	@Override
	public void onSeekComplete(MediaPlayer player) {
		//滑动完成
		seekTime = 0;
		seekPosition = 0;
		// Both pending-seek fields are cleared above, so a later prepare falls back to
		// lastPosition; playback starts here unless setPause(true) was called.
		if (player != null && !paused) {
			startPlayer(player);
		}
	}

	public int getPlayerState() {
		return playerState;
	}

	/**
	 * Only onSeekComplete reads this flag; setting it does not pause the player itself.
	 */
	public void setPause(boolean paused) {
		this.paused = paused;
	}

	/**
	 * Turning the screen back on resumes a player that reached PREPARED while the screen was
	 * stopped; in any other state message 101 is posted instead. Passing true changes only the
	 * flag.
	 */
	public void screenStop(boolean screenStopped) {
		this.screenStopped = screenStopped;
		if(!this.screenStopped) {
			if(mediaPlayer != null) {
				if(playerState == STATE_PREPARED) {
					resumeOnPrepared(mediaPlayer);
				} else {
					handler.sendEmptyMessage(101);
				}
			}
		}
	}

	/**
	 * Both values are stored even when no seek is possible yet, so resumeOnPrepared can apply
	 * seekPosition after the next prepare; seekTo is called only in the four states where
	 * MediaPlayer accepts it.
	 */
	public void seek(int seekPosition, long seekTime) {
		this.seekTime = seekTime;
		this.seekPosition = seekPosition;
		if (mediaPlayer != null) {
			if(playerState == STATE_STARTED || playerState == STATE_PAUSED || playerState == STATE_PREPARED || playerState == STATE_COMPLETED) {
				mediaPlayer.seekTo(seekPosition);
			}
		}
		
	}
	
	@Override
	public boolean onError(MediaPlayer player, int arg1, int arg2) {
		playerState = STATE_ERROR;
		if (player != null) {
			player.release();
			handler.sendEmptyMessage(101);
			if (callback != null) {
				callback.retryError();
			}
		}
		// Returning false makes MediaPlayer also call onCompletion, which does nothing here
		// because playerState is STATE_ERROR.
		return false;
	}

	public boolean isPlaying() {
		if (mediaPlayer != null) {
			return mediaPlayer.isPlaying();
		} else {
			return false;
		}
	}

}
