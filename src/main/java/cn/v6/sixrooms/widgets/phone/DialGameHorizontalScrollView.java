package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 转盘游戏下方的图标横条，滚动时通知监听者。
 */
public class DialGameHorizontalScrollView extends HorizontalScrollView {
	private OnScrollChangedListener scrollChangedListener;

	public DialGameHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		this.scrollChangedListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// super runs first so the scroll position is up to date before the listener is told. The
		// positions themselves are not passed on.
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollChangedListener != null) {
			scrollChangedListener.onScrollChanged();
		}
	}

	public interface OnScrollChangedListener {
		void onScrollChanged();
	}
}
