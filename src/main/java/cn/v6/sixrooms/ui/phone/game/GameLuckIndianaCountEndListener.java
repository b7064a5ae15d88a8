/*
 * Countdown-end callback: when the surface view's countdown finishes, it switches the bound
 * GameLuckIndianaItemView to its waiting page.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.widgets.phone.CountDownTimeSurfaceView.CallBackCountEnd;

final class GameLuckIndianaCountEndListener implements CallBackCountEnd {

	final GameLuckIndianaItemView itemView;

	GameLuckIndianaCountEndListener(GameLuckIndianaItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public final void onCountEnd() {
		itemView.showWaitingPage();
	}

}
