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
		// The three small icons each clear the overlay, set the draw type to 1, 10 or 20, and swap
		// the bottom bar image to match.
		switch (view.getId()) {
		case R.id.iv_room_game_amusement_park_small1: // 转一次
			GameAmusementParkView.hideOverlay(this.view);
			this.view.mType = 1;
			this.view.mBottom.setBackgroundResource(R.drawable.game_huanlegyuanone);
			break;
		case R.id.iv_room_game_amusement_park_small2: // 转十次
			GameAmusementParkView.hideOverlay(this.view);
			this.view.mType = 10;
			this.view.mBottom.setBackgroundResource(R.drawable.game_huanlegyuanten);
			break;
		case R.id.iv_room_game_amusement_park_small3: // 转二十次
			GameAmusementParkView.hideOverlay(this.view);
			this.view.mType = 20;
			this.view.mBottom.setBackgroundResource(R.drawable.game_huanlegyuantwenty);
			break;
		case R.id.ll_bottom_game:
			// Toggles the overlay: anything not VISIBLE (INVISIBLE or GONE) becomes VISIBLE,
			// otherwise it becomes GONE.
			if (this.view.overlay.getVisibility() != View.VISIBLE) {
				this.view.overlay.setVisibility(View.VISIBLE);
			} else {
				this.view.overlay.setVisibility(View.GONE);
			}
			break;
		}
	}
}
