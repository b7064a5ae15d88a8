/*
 * Stores the egg-smash engine's outcome on GameBreakingEggView and sets state to show which kind
 * arrived: 1 for a result message, 2 for a business error code and message, and 3 for a network
 * error resource id.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.engine.BreakingEggEngine.CallBack;

/**
 * 砸金蛋callback
 * 
 */
final class BreakingEggCallback implements CallBack {
	final GameBreakingEggView view;

	/**
	 * @param gameBreakingEggView
	 */
	BreakingEggCallback(GameBreakingEggView gameBreakingEggView) {
		this.view = gameBreakingEggView;
	}

	@Override
	public void result(String message) {
		this.view.resultText = message;
		this.view.state = 1;
	}

	@Override
	public void handleErrorInfo(String code, String message) {
		this.view.errorCode = code;
		this.view.errorMsg = message;
		this.view.state = 2;
	}

	@Override
	public void error(int errorInfoResId) {
		this.view.errorToastRes = errorInfoResId;
		this.view.state = 3;
	}

}
