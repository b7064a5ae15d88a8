/*
 * Receives the result of a sapphire award request for the Cupid ball game and passes it back to
 * FragmentCupidGameBall. Each of the three callbacks first sets sendable back to true, which lets
 * CupidBallTouchListener accept the next tap.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.engine.GameSapphireAwardEngine;

final class CupidAwardEngineCallback implements
        GameSapphireAwardEngine.CallBack {
	final FragmentCupidGameBall ball;

	CupidAwardEngineCallback(FragmentCupidGameBall ball) {
		this.ball = ball;
	}

	@Override
	public final void result(ErrorBean errorBean, int[] values) {
		ball.sendable = true;
		ball.startBallAnimation(values, errorBean.getContent());
	}

	@Override
	public final void handleErrorInfo(String errorType, String errorMessage) {
		ball.sendable = true;
		ball.activity.handleErrorResult(errorType, errorMessage);
	}

	@Override
	public final void error(int errorCode) {
		ball.sendable = true;
		ball.activity.showErrorToast(errorCode);
	}
}
