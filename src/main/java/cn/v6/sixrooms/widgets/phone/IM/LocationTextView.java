package cn.v6.sixrooms.widgets.phone.IM;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 私聊输入栏里按住说话、名片提示用的文字控件。
 */
public class LocationTextView extends TextView {

	public LocationTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
