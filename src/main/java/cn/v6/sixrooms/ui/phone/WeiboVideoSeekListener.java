package cn.v6.sixrooms.ui.phone;

import android.view.View;
import android.widget.SeekBar;

import cn.v6.sixrooms.utils.DateUtil;

/**
 * Class name: 微视频播放拖动监听器<br>
 */
final class WeiboVideoSeekListener implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Position in milliseconds, written by user drags; set to the current progress when a drag starts.
	 */
	private int seekPosition;

	/**
	 * @param weiboVideoActivity
	 */
	WeiboVideoSeekListener(WeiboVideoActivity weiboVideoActivity) {
		this.activity=weiboVideoActivity;
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		/* 播放器存在时才进行Seek操作. */
		if (activity. player != null) {

			// Seeks only when the drag ends; if the drag moved nothing, this seeks to the current position.
			activity. player.seek(seekPosition, System.currentTimeMillis());
			if (activity. loadingView.getVisibility() == View.GONE) {
				activity. loadingView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		seekPosition = seekBar.getProgress() * 1000;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		/* 只有用户拖动SeekBar时进度变化后的回调才有效，否则无效忽略. */
		if (fromUser) {
			// Progress is in seconds, so 90 becomes 90000 ms.
			seekPosition = progress * 1000;
			activity. currentTimeText.setText(DateUtil.millisToString(seekPosition));
			activity. seekTimeText.setText(DateUtil.millisToString(seekPosition));
		}

	}

	private final WeiboVideoActivity activity; 

}
