package cn.v6.sixrooms.widgets.phone.indicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 文字标题：选中与未选中各有文字颜色和背景。
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
	private int normalColor;
	private int selectedColor;
	private int normalBackground;
	private int selectedBackground;

	public SimplePagerTitleView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		// Ten dp on each side; LinePagerIndicator mode 0 takes this padding off to match the text
		// width.
		int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
		setPadding(padding, 0, padding, 0);
		setSingleLine();
	}

	public void setTextNormalColor(int color) {
		normalColor = color;
		setTextColor(color);
	}

	/**
	 * This color is only stored and first shows at the next onSelected. If it is never set,
	 * selected text uses color 0, which is transparent.
	 */
	public void setTextSelectedColor(int color) {
		selectedColor = color;
	}

	public void setNormalBackground(int resId) {
		normalBackground = resId;
		setBackgroundResource(resId);
	}

	public void setSelectedBackground(int resId) {
		// If this is never set, resource 0 is applied on selection, which removes the background.
		selectedBackground = resId;
	}

	@Override
	public void onSelected(int index, int totalCount) {
		setTextColor(selectedColor);
		setBackgroundResource(selectedBackground);
	}

	@Override
	public void onDeselected(int index, int totalCount) {
		setTextColor(normalColor);
		setBackgroundResource(normalBackground);
	}
}
