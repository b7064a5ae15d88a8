package cn.v6.sixrooms.widgets.phone.indicator;

import android.view.View;

/**
 * 分页指示条上标出当前页的指示物，跟随被选中的标题。
 */
public interface IPagerIndicator {
	/**
	 * The indicator reads selectedTitle's left, right and padding, so that view must already be
	 * laid out.
	 */
	void onPageSelected(int position, View selectedTitle);
}
