package cn.v6.sixrooms.v6library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.v6.sixrooms.bean.EventBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 大厅顶部的活动轮播：每 4 秒自动翻到下一张，底部圆点标出当前是第几张；用户拨动后跳过一次自动翻页，
 * 页面暂停时不翻。
 */
public class BannerLayout extends FrameLayout {
	private static final long INTERVAL = 4000;

	List<EventBean> items = new ArrayList<EventBean>();
	/**
	 * Its queued messages are cleared in onDestroy along with the timer.
	 */
	Handler handler = new BannerHandler(this);
	BannerViewPager bannerPager;
	boolean paused;
	boolean scrollEnabled = true;
	private BannerAdapter adapter;
	private LinearLayout pointLayout;
	private Timer timer;

	public BannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		bannerPager = new BannerViewPager(context);
		addView(bannerPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		pointLayout = new LinearLayout(context);
		LayoutParams pointParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		pointParams.bottomMargin = dp(6);
		addView(pointLayout, pointParams);
	}

	private int dp(float value) {
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	// 第 index 个圆点为白色，其余半透明
	static void setCurrentPoint(BannerLayout layout, int index) {
		for (int i = 0; i < layout.pointLayout.getChildCount(); i++) {
			GradientDrawable dot = (GradientDrawable) layout.pointLayout.getChildAt(i).getBackground();
			// The dots are the GradientDrawables created in initBannerView; #80FFFFFF is
			// half-transparent white.
			dot.setColor(i == index ? Color.WHITE : Color.parseColor("#80FFFFFF"));
		}
	}

	public void initBannerView(List<EventBean> events) {
		items = events;
		adapter = new BannerAdapter(getContext(), items);
		bannerPager.setAdapter(adapter);
		bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		bannerPager.setScrollListener(new BannerScrollListener(this));
		pointLayout.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			View dot = new View(getContext());
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			dot.setBackgroundDrawable(shape);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
			params.leftMargin = dp(3);
			params.rightMargin = dp(3);
			pointLayout.addView(dot, params);
		}
		// Dots and auto-scroll appear only with more than one item.
		pointLayout.setVisibility(items.size() > 1 ? VISIBLE : GONE);
		if (items.size() > 1) {
			// 从中间附近、第 0 张开始，向左也能翻
			int middle = Integer.MAX_VALUE / 2;
			// Starts on a multiple of the item count so the page maps to item 0, e.g. 1073741823
			// with 5 items gives 1073741820. About a billion pages remain on each side.
			bannerPager.setCurrentItem(middle - middle % items.size(), false);
			startAutoScroll();
		}
		setCurrentPoint(this, 0);
	}

	private void startAutoScroll() {
		// Cancels any earlier timer first, so two timers never run at once.
		stopAutoScroll();
		timer = new Timer();
		// The first flip comes one interval (4 s) after start, then every 4 s. Timer runs the task
		// on its own background thread.
		timer.schedule(new BannerAutoScrollTask(this), INTERVAL, INTERVAL);
	}

	private void stopAutoScroll() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		// Before initBannerView there is no adapter, so the listener is dropped.
		if (adapter != null) {
			adapter.itemClickListener = listener;
		}
	}

	public void onPause() {
		// Only sets the flag; the timer keeps running.
		paused = true;
	}

	public void onResume() {
		paused = false;
	}

	public void onDestroy() {
		// Stops the timer and drops queued handler messages.
		stopAutoScroll();
		handler.removeCallbacksAndMessages(null);
	}
}
