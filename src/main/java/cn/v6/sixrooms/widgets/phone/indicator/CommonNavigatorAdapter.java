package cn.v6.sixrooms.widgets.phone.indicator;

import android.content.Context;

/**
 * 为分页指示条提供标题个数、每个标题和指示物。
 */
public abstract class CommonNavigatorAdapter {
	public abstract int getCount();

	public abstract IPagerTitleView getTitleView(Context context, int index);

	/**
	 * One indicator serves every title, so it is asked for without an index.
	 */
	public abstract IPagerIndicator getIndicator(Context context);
}
