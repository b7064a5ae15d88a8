/*
 * Shows the current red count from a RedBean in the fragment's mRedNumber text view. Empty or
 * non-numeric counts are replaced with "0".
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.RedBean;

final class RedNumberRunnable implements Runnable 
{
	final LiveRoomOfFullScreenFragment fragment;
	final RedBean bean;
	
	RedNumberRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment,
			RedBean redBean) {
		this.fragment = liveRoomOfFullScreenFragment;
		this.bean = redBean;
	}

	@Override
	public final void run() {
		String currentRed = bean.getCurrentRed();
		
		// Anything that is not a plain number is shown as zero
		if (TextUtils.isEmpty(currentRed) || !currentRed.matches("[0-9]*"))
			currentRed = "0";
		
		fragment.mRedNumber.setText(currentRed);
	}
}
