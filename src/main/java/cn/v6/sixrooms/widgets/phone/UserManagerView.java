package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏房间的外层布局，识别两种滑动：向右滑过三分之一屏宽报告 move2ScreenRight，向上滑并停在屏幕
 * 左半边报告 up2ScreenLeftHalf。起点落在忽略的子控件（押注栏、游戏面板）上的滑动交给子控件自己处理。
 */
public class UserManagerView extends RelativeLayout {
	private final List<View> ignoredViews = new ArrayList<View>();
	private final int touchSlop;
	private onScrollStateListener scrollStateListener;
	private float downX;
	private float downY;
	private boolean tracking;

	public UserManagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 16 dp, for example 32 px at density 2.
		touchSlop = (int) (16 * context.getResources().getDisplayMetrics().density);
	}

	public void setOnScrollStateListener(onScrollStateListener listener) {
		this.scrollStateListener = listener;
	}

	public void addIgnoredView(View view) {
		ignoredViews.add(view);
	}

	/**
	 * 收起本面板
	 */
	public void finishView() {
		setVisibility(GONE);
	}

	/**
	 * Screen coordinates, matching the raw touch coordinates passed in.
	 */
	private boolean inIgnoredView(float x, float y) {
		Rect rect = new Rect();
		for (View view : ignoredViews) {
			// Hidden views never block tracking.
			if (view.isShown() && view.getGlobalVisibleRect(rect) && rect.contains((int) x, (int) y)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getRawX();
			downY = ev.getRawY();
			// The down event is never intercepted, so children get taps and keep the gesture until
			// the slop is passed.
			tracking = !inIgnoredView(downX, downY);
			return false;
		case MotionEvent.ACTION_MOVE:
			// 移动超过触摸阈值才接管，普通点击仍交给子控件
			return tracking && (Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!tracking) {
			// Gestures that start on an ignored view are left to it.
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_UP && scrollStateListener != null) {
			float dx = event.getRawX() - downX;
			float dy = event.getRawY() - downY;
			int width = getResources().getDisplayMetrics().widthPixels;
			// Needs a mostly horizontal swipe of more than a third of the screen width. On a 1080
			// px screen that means over 360 px.
			if (dx > width / 3f && Math.abs(dx) > Math.abs(dy)) {
				scrollStateListener.move2ScreenRight();
			} else if (-dy > touchSlop && Math.abs(dy) > Math.abs(dx) && event.getRawX() < width / 2f) {
				scrollStateListener.up2ScreenLeftHalf();
			}
			tracking = false;
		}
		// Returning true keeps the gesture here so the up event arrives.
		return true;
	}

	public interface onScrollStateListener {
		void up2ScreenLeftHalf();

		void move2ScreenRight();
	}
}
