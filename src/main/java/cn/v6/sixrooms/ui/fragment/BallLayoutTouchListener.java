package cn.v6.sixrooms.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * A press on a ball sends the award request for that ball, while selection is open.
 */
final class BallLayoutTouchListener implements View.OnTouchListener {
    final FragmentTYFGameBall ball;

    BallLayoutTouchListener(FragmentTYFGameBall ball) {
        this.ball = ball;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN counts, so one press sends at most one award. Moves and ups fall
        // through.
        if (ball.canSelect && event.getAction() == MotionEvent.ACTION_DOWN) {
            int index = FragmentTYFGameBall.findBallIndex(ball, event.getX(), event.getY());
            // A press outside every ball gives -1 and returns false, so other listeners still get
            // it.
            if (index != -1) {
                FragmentTYFGameBall.sendAward(ball, index);
                return true;
            }
        }
        return false;
    }
}
