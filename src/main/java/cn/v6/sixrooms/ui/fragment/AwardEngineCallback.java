package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ErrorBean;
import cn.v6.sixrooms.engine.GameSapphireAwardEngine;

/**
 * Selection is reopened on every outcome; a result plays the ball animation with its award text.
 */
final class AwardEngineCallback implements GameSapphireAwardEngine.CallBack {
    final FragmentTYFGameBall ball;

    AwardEngineCallback(FragmentTYFGameBall ball) {
        this.ball = ball;
    }

    @Override
    public final void result(ErrorBean errorBean, int[] values) {
        FragmentTYFGameBall.resetSelectable(ball);
        // getContent is read from errorBean, so a result must always come with a non-null
        // ErrorBean.
        FragmentTYFGameBall.startBallAnimation(ball, values, errorBean.getContent());
    }

    @Override
    public final void handleErrorInfo(String errorType, String errorMessage) {
        FragmentTYFGameBall.resetSelectable(ball);
        // Server-side errors go to the activity with their type and message. Network errors only
        // show a toast.
        ball.activity.handleErrorResult(errorType, errorMessage);
    }

    @Override
    public final void error(int errorCode) {
        FragmentTYFGameBall.resetSelectable(ball);
        ball.activity.showErrorToast(errorCode);
    }
}
