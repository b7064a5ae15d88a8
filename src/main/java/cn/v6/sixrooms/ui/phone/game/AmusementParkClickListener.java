package cn.v6.sixrooms.ui.phone.game;

import android.view.View;

import cn.v6.sixrooms.R;

/**
 * 嗨点击事件处理
 * 
 */
final class AmusementParkClickListener implements View.OnClickListener {

	final GameAmusementParkView view;

	/**
	 * @param gameAmusementParkView
	 */
	AmusementParkClickListener(GameAmusementParkView gameAmusementParkView) {
		this.view = gameAmusementParkView;
	}

	@Override
	public void onClick(View view) {
		// The three draw buttons each clear the message, set drawTimes to 1, 10 or 20, and swap
		// the bottom bar image to match.
		switch (view.getId()) {
		case R.id.iv_once: // 转一次
			this.view.clearMessage();
			this.view.drawTimes = 1;
			this.view.bottomBar.setBackgroundResource(R.drawable.game_huanlegyuanone);
			break;
		case R.id.iv_ten: // 转十次
			this.view.clearMessage();
			this.view.drawTimes = 10;
			this.view.bottomBar.setBackgroundResource(R.drawable.game_huanlegyuanten);
			break;
		case R.id.iv_twenty: // 转二十次
			this.view.clearMessage();
			this.view.drawTimes = 20;
			this.view.bottomBar.setBackgroundResource(R.drawable.game_huanlegyuantwenty);
			break;
		case R.id.iv_game_top_info:
			// Toggles the overlay: anything not VISIBLE (INVISIBLE or GONE) becomes VISIBLE,
			// otherwise it becomes GONE.
			if (this.view.overlayView.getVisibility() != View.VISIBLE) {
				this.view.overlayView.setVisibility(View.VISIBLE);
			} else {
				this.view.overlayView.setVisibility(View.GONE);
			}
			break;
		}
	}
}
