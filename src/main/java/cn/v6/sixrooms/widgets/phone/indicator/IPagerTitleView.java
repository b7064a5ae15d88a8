package cn.v6.sixrooms.widgets.phone.indicator;

/**
 * 分页指示条上的一个标题，页被选中或离开时改变样式。
 */
public interface IPagerTitleView {
	/**
	 * SimplePagerTitleView ignores both index and totalCount.
	 */
	void onSelected(int index, int totalCount);

	void onDeselected(int index, int totalCount);
}
