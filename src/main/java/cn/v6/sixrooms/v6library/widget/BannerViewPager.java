package cn.v6.sixrooms.v6library.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.reflect.Field;

/**
 * 轮播图的翻页：翻页动画固定时长（ViewPagerScroller）；用户用手拨动时通知 ScrollListener，
 * 让自动轮播跳过下一次翻页。
 */
public class BannerViewPager extends ViewPager {
	private ScrollListener scrollListener;

	public BannerViewPager(Context context) {
		super(context);
		useFixedDurationScroller(context);
	}

	public BannerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		useFixedDurationScroller(context);
	}

	/**
	 * Replaces ViewPager's private mScroller by reflection. Both constructors call it so the fixed
	 * duration applies from the first page change. Any failure is swallowed.
	 */
	private void useFixedDurationScroller(Context context) {
		try {
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			scrollerField.set(this, new ViewPagerScroller(context));
		} catch (Exception e) {
			// 取不到时用 ViewPager 自带的滚动，只是翻页速度不同
		}
	}

	public void setScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every ACTION_MOVE calls Changed, so one drag fires it many times. The event is always
		// passed on to ViewPager afterwards.
		if (scrollListener != null && ev.getAction() == MotionEvent.ACTION_MOVE) {
			scrollListener.Changed();
		}
		return super.dispatchTouchEvent(ev);
	}

	public interface ScrollListener {
		void Changed();
	}
}
