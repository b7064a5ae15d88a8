package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.WeiboVideoBean;
import cn.v6.sixrooms.utils.DateUtil;
import cn.v6.sixrooms.utils.VideoPlayer;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

/**
 * 微博里的小视频全屏播放。启动参数 video：{@link WeiboVideoBean}
 */
public class WeiboVideoActivity extends Activity implements View.OnClickListener {
	VideoPlayer player;
	/** 还没开始过播放 */
	boolean firstPlay = true;
	final Handler handler = new Handler();
	View loadingView;
	View finishedView;
	View controlsView;
	ImageView batteryImage;
	TextView currentTimeText;
	TextView seekTimeText;
	private TextView durationText;
	private TextView playButton;
	private SeekBar seekBar;
	private int duration;
	private int currentPosition;
	private BatteryLevelReceiver batteryReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_weibo_video);
		loadingView = findViewById(R.id.loading_view);
		finishedView = findViewById(R.id.weibo_video_finished);
		controlsView = findViewById(R.id.weibo_video_controls);
		batteryImage = (ImageView) findViewById(R.id.weibo_video_battery);
		currentTimeText = (TextView) findViewById(R.id.weibo_video_current_time);
		seekTimeText = (TextView) findViewById(R.id.weibo_video_seek_time);
		durationText = (TextView) findViewById(R.id.weibo_video_duration);
		playButton = (TextView) findViewById(R.id.weibo_video_play);
		seekBar = (SeekBar) findViewById(R.id.weibo_video_seekbar);
		findViewById(R.id.weibo_video_close).setOnClickListener(new WeiboVideoCloseClickListener(this));
		playButton.setOnClickListener(new WeiboVideoPlayToggleListener(this));
		seekBar.setOnSeekBarChangeListener(new WeiboVideoSeekListener(this));

		batteryReceiver = new BatteryLevelReceiver(this);
		// The receiver is registered before the video check, so onDestroy always has a receiver to
		// unregister, even after the early finish.
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		WeiboVideoBean video = (WeiboVideoBean) getIntent().getSerializableExtra("video");
		if (video == null) {
			// Without a video the player stays null. This is why the later player uses check for
			// null.
			finish();
			return;
		}
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.weibo_video_surface);
		surfaceView.setOnClickListener(this);
		player = new VideoPlayer(video.getUrl(), surfaceView, new WeiboVideoPlayerCallback(this), seekBar);
	}

	/** 首次出画面 */
	void onFirstPlay() {
		firstPlay = false;
		loadingView.setVisibility(View.GONE);
		updatePlayState();
	}

	void setDuration(int duration) {
		// This only stores the value; the text and seek bar change in updateDuration.
		this.duration = duration;
	}

	void updateDuration() {
		durationText.setText(DateUtil.millisToString(duration));
		// The seek bar counts whole seconds, while duration is in ms. For example, 95500 ms gives
		// a max of 95.
		seekBar.setMax(duration / 1000);
	}

	void setCurrentPosition(int position) {
		currentPosition = position;
	}

	void updateCurrentTime() {
		currentTimeText.setText(DateUtil.millisToString(currentPosition));
		// The position is also converted to seconds. For example, 12345 ms gives a progress of 12.
		seekBar.setProgress(currentPosition / 1000);
	}

	/** 播放中显示暂停，否则显示播放 */
	void updatePlayState() {
		// Selected means the video is playing and the button shows pause. With no player, the
		// button shows play.
		playButton.setSelected(player != null && player.getPlayerState() == VideoPlayer.STATE_STARTED);
	}

	/** 点画面显示控制条 */
	@Override
	public void onClick(View v) {
		controlsView.setVisibility(View.VISIBLE);
	}

	void hideControls() {
		controlsView.setVisibility(View.GONE);
	}

	void showMessage(String message) {
		ToastUtils.showToast(message);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (player != null) {
			// This is paired with screenStop(false) in onResume.
			player.screenStop(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (player != null) {
			player.screenStop(false);
		}
	}

	@Override
	protected void onDestroy() {
		// Posted work is dropped before the player is cleaned, so none of it runs against a
		// cleaned player.
		handler.removeCallbacksAndMessages(null);
		unregisterReceiver(batteryReceiver);
		if (player != null) {
			player.clean();
			// The field is cleared so that later calls see no player.
			player = null;
		}
		super.onDestroy();
	}
}
