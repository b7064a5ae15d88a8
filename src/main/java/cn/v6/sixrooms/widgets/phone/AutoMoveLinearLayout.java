package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * 能平滑移动内容的 LinearLayout（西游押注栏）：startScroll 把内容在给定时间内移到位，移完通知
 * 监听者。内容被移下（scrollY 为负）时处于“收下”状态。
 */
public class AutoMoveLinearLayout extends LinearLayout {
	private final Scroller scroller;
	private OnScrollFinishedListener scrollFinishedListener;

	public AutoMoveLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
	}

	public boolean isStatusDown() {
		// Reads the scroller's target rather than its current position, so the state changes as
		// soon as a move starts, not when the animation ends.
		return scroller.getFinalY() < 0;
	}

	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		scroller.startScroll(startX, startY, dx, dy, duration);
		// invalidate leads to computeScroll, which drives the animation frame by frame.
		invalidate();
	}

	public void setOnScrollFinishedListener(OnScrollFinishedListener listener) {
		this.scrollFinishedListener = listener;
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			// The listener is called once, on the frame that reaches the end. Until then each
			// frame asks for another.
			if (scroller.isFinished()) {
				if (scrollFinishedListener != null) {
					scrollFinishedListener.onScrollFinished();
				}
			} else {
				postInvalidate();
			}
		}
	}

	public interface OnScrollFinishedListener {
		void onScrollFinished();
	}
}
