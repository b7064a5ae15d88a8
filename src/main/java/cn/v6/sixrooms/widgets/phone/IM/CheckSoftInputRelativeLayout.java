package cn.v6.sixrooms.widgets.phone.IM;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 根布局：大小变化（软键盘弹出或收起）时通知监听者。
 */
public class CheckSoftInputRelativeLayout extends RelativeLayout {
	private OnSizeChangedListener listener;

	public CheckSoftInputRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSizeChangedListener(OnSizeChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The parent handles the change first. On the first layout, oldw and oldh are 0.
		super.onSizeChanged(w, h, oldw, oldh);
		if (listener != null) {
			// When the keyboard opens, h is smaller than oldh; when it closes, h grows back.
			listener.onSizeChanged(w, h, oldw, oldh);
		}
	}

	public interface OnSizeChangedListener {
		void onSizeChanged(int w, int h, int oldw, int oldh);
	}
}
