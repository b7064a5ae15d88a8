/*
 * Runnable that hides the video activity's controls through its owning player callback, and skips
 * the call if the controls view is not visible.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

/**
 * Class name: 控件隐藏任务<br>
 */
final class ControlsHideTask implements Runnable{
	
	@Override
	public void run() {
		if (owner.activity. controlsView.getVisibility() == View.VISIBLE) {
			owner.activity. hideControls();
		}
		
	}
	
	ControlsHideTask(WeiboVideoPlayerCallback playerCallback) {
		this.owner = playerCallback;
	}
	
	private final WeiboVideoPlayerCallback owner;

}
