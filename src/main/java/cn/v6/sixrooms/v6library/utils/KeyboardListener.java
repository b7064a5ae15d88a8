package cn.v6.sixrooms.v6library.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a root view's layout and tells when the soft keyboard is shown or hidden.
 */
public class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
	/** 软键盘弹出 */
	public static final int KEYBOARD_SHOW = 0;
	/** 软键盘收起 */
	public static final int KEYBOARD_HIDE = 1;
	/** 被遮挡的高度超过根视图的 1/4 时认为软键盘弹出 */
	private static final int SHOW_RATIO = 4;

	public interface OnListener {
		/**
		 * @param state KEYBOARD_SHOW or KEYBOARD_HIDE
		 * @param keyboardHeight 软键盘高度（收起时为 0）
		 */
		void keyStatechanged(int state, int keyboardHeight);
	}

	private final View rootView;
	private final OnListener listener;
	/**
	 * Starts as hidden, so the first callback comes only when the keyboard appears.
	 */
	private int state = KEYBOARD_HIDE;

	public KeyboardListener(View rootView, OnListener listener) {
		this.rootView = rootView;
		this.listener = listener;
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	public void onGlobalLayout() {
		Rect visible = new Rect();
		rootView.getWindowVisibleDisplayFrame(visible);
		int rootHeight = rootView.getRootView().getHeight();
		// Height of the window covered below the visible frame, e.g. a 1920px root with visible
		// bottom 1100 gives 820.
		int hidden = rootHeight - visible.bottom;
		// The threshold is a quarter of the root height, 480px on a 1920px root, so 820 counts as
		// shown.
		int newState = hidden > rootHeight / SHOW_RATIO ? KEYBOARD_SHOW : KEYBOARD_HIDE;
		// Reports changes only, not every layout pass.
		if (newState != state) {
			state = newState;
			listener.keyStatechanged(newState, newState == KEYBOARD_SHOW ? hidden : 0);
		}
	}
}
