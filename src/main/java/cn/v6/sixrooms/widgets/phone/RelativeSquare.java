/*
 * Makes a RelativeLayout measure as a square whose side is the width its parent offers, then lays
 * out its children within that square.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeSquare extends RelativeLayout {

	public RelativeSquare(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public RelativeSquare(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RelativeSquare(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMeasured = getDefaultSize(0, widthMeasureSpec);
		int heightMeasured = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(widthMeasured, heightMeasured);

		// Force a square: height follows the measured width
		widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				getMeasuredWidth(), MeasureSpec.EXACTLY);
		// For a width of EXACTLY 300 and a height of AT_MOST 800, this records 300x800 and then
		// re-measures at 300x300 EXACTLY, which becomes the final size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
