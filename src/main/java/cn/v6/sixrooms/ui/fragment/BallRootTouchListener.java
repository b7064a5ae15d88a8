package cn.v6.sixrooms.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consuming every touch on the root stops events from reaching views underneath the game.
 */
final class BallRootTouchListener implements View.OnTouchListener {
    final FragmentTYFGameBall ball;

    BallRootTouchListener(FragmentTYFGameBall ball) {
        this.ball = ball;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The view and event are never read. Every action, including down, is consumed.
        return true;
    }
}
