package cn.v6.sixrooms.widgets.phone.IM;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 私聊输入栏里按住说话用的文字控件：能给出自己在父布局中的位置，并判断父布局坐标中的一点是否落在自己上面。
 */
public class LocationTextView extends TextView {

	public LocationTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 左上角在父布局中的坐标
	 */
	public Point getLocationInParent() {
		// getLeft and getTop are relative to the parent, not the screen.
		return new Point(getLeft(), getTop());
	}

	/**
	 * 父布局坐标 (x, y) 是否落在本控件上
	 */
	public boolean isContainThisPoint(int x, int y) {
		// Right and bottom edges are exclusive: with left 0 and right 100, x = 100 is outside.
		return x >= getLeft() && x < getRight() && y >= getTop() && y < getBottom();
	}
}
