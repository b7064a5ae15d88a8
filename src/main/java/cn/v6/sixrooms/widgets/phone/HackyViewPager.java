package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 看大图的翻页：图片缩放手势中多指抬起时 ViewPager 会抛 IllegalArgumentException，这里吞掉它，
 * 只当作未拦截。
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			// Only IllegalArgumentException is swallowed; any other exception still propagates to
			// the caller.
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
