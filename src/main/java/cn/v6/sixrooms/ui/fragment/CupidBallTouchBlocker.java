/*
 * Touch listener that consumes every touch event by returning true, so the view it is attached to
 * never runs its own touch handling.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * 拦截所有触摸事件
 *
 */
final class CupidBallTouchBlocker implements View.OnTouchListener {
	final FragmentCupidGameBall ball;

	CupidBallTouchBlocker(FragmentCupidGameBall ball) {
		this.ball = ball;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return true;
	}
}
