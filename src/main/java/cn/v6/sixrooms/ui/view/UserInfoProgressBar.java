package cn.v6.sixrooms.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import cn.v6.sixrooms.widgets.phone.TotalTimeProgressBar;

/**
 * 个人页的等级进度条：离下一等级已走过的比例。
 */
public class UserInfoProgressBar extends TotalTimeProgressBar {

	public UserInfoProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// These two colors are set after the superclass constructor runs, so they replace whatever
		// it set.
		setColors(Color.parseColor("#FFB03B"), Color.parseColor("#E5E5E5"));
	}
}
