package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 才艺大赛表演时长的进度条，与总时长进度条同样画法，用另一种颜色。
 */
public class ShowTimeProgressBar extends TotalTimeProgressBar {

	public ShowTimeProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only the progress color differs. The track color matches the default.
		setColors(Color.parseColor("#FFC125"), Color.parseColor("#33FFFFFF"));
	}
}
