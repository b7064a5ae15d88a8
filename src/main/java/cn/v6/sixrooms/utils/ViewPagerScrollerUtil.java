/*
 * A Scroller whose scrolls noDuration can make instant; the one-argument constructor eases with a
 * shared QuinticEaseOutInterpolator.
 */
package cn.v6.sixrooms.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 改变viewpager切换效果类
 */
public class ViewPagerScrollerUtil extends Scroller{
	
	/**
	 * 用这个属性，来制定viewpager切换时的播放时长
	 * @param noDuration
	 */
	public void setNoDuration(boolean noDuration) {
		this.noDuration = noDuration;
	}
	public ViewPagerScrollerUtil(Context context) {
		// The static interpolator is set up when the class loads, before any constructor runs,
		// even though it is declared further down.
		super(context,defaultInterpolator);
	}
	
	public ViewPagerScrollerUtil(Context context,Interpolator interpolator) {
		super(context,interpolator);
	}
	
	private static final Interpolator defaultInterpolator=new QuinticEaseOutInterpolator();
	/**
	 * 是否没有动画时长
	 */
	public boolean noDuration;
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// A zero duration moves straight to the final position on the next offset computation.
		if (noDuration) {
			super.startScroll(startX, startY, dx, dy, 0);
		} else {
			super.startScroll(startX, startY, dx, dy, duration);
		}
	}


}
