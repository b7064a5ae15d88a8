/*
 * Turns player events into UI changes on the video activity. Playing hides the finished and
 * loading views, duration and time reports refresh the shown times, and end or retry failures show
 * a message. While firstPlay is set, each playing event seeks to 0, posts a ControlsHideTask five
 * seconds out on the activity's handler, and calls onFirstPlay. handleErrorInfo and error do
 * nothing.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.listener.VideoPlayerCallback;

/**
 * Class name: WeiboVideoPlayerCallback<br>
 */
final class WeiboVideoPlayerCallback implements VideoPlayerCallback {

	/**
	 * @param weiboVideoActivity
	 */
	WeiboVideoPlayerCallback(WeiboVideoActivity weiboVideoActivity) {
		this.activity=weiboVideoActivity;
	}

	@Override
	public final void playing() {
		// This class never clears firstPlay, so the branch runs on every playing event while the
		// flag stays set.
		if (activity. firstPlay) {
			
			/* 在首次播放的时候播放到最开始. */
			if (activity. player != null) {
				activity. player.seek(0, System.currentTimeMillis());
			}
			activity. handler.postDelayed(new ControlsHideTask(this), 5 * 1000);
			activity. onFirstPlay();
	        
		}
		
		if (activity. finishedView.getVisibility() == View.VISIBLE) {
			activity. finishedView.setVisibility(View.GONE);
		}
		if (activity. loadingView.getVisibility() == View.VISIBLE) {
			activity. loadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void overTime() {
		if (activity. finishedView.getVisibility() == View.GONE) {
			activity. finishedView.setVisibility(View.VISIBLE);
		}
		activity. showMessage("播放完毕..稍后为您重新播放...");
	}

	@Override
	public final void reportDuration(int duration) {
		activity.setDuration(duration);
		activity. updateDuration();
	}

	@Override
	public final void reportCurrentTime(int time) {
		if (activity. player != null) {
			int position = 0;
			// A stored last position takes precedence over the reported time, so the shown time
			// follows that position.
			if (activity. player.isHasLastPosition()) {
				position = activity. player.getLastPosition();
			} else {
			    position = time;
			}
			activity.setCurrentPosition(position);
			activity. updateCurrentTime();
		}
	}

	@Override
	public final void handleErrorInfo(String errorCode, String msg) {
	}

	@Override
	public final void error(int errorCounter) {
		
	}

	@Override
	public final void retryError() {
		activity. showMessage("视频找不到了..555.");
		activity. finish();
		
	}

	@Override
	public final void reGetPlayUrl() {
		if (!activity. firstPlay && activity. loadingView.getVisibility() == View.GONE) {
		    activity. loadingView.setVisibility(View.VISIBLE);	
		}
	}
	
	final WeiboVideoActivity activity; 
}
