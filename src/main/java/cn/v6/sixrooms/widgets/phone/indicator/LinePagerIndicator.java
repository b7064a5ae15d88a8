package cn.v6.sixrooms.widgets.phone.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 在选中标题下方画一条线。模式 0 与标题文字同宽，1 与整个标题同宽，2 为固定宽度居中；
 * 线的颜色按页序轮流取 setColors 给出的颜色（颜色 0 即透明，不显示）。
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float lineHeight;
	private final float fixedWidth;
	private int mode;
	/**
	 * Without setColors, every page gets a white line.
	 */
	private Integer[] colors = {0xFFFFFFFF};
	private float lineLeft;
	private float lineRight;

	public LinePagerIndicator(Context context) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		lineHeight = 3 * density;
		fixedWidth = 10 * density;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Needs at least one color, because onPageSelected divides the position by the array length.
	 */
	public void setColors(Integer... colors) {
		this.colors = colors;
	}

	@Override
	public void onPageSelected(int position, View selectedTitle) {
		float left = selectedTitle.getLeft();
		float right = selectedTitle.getRight();
		float center = (left + right) / 2;
		if (mode == 0) {
			// Mode 0 drops the title's side padding: a 100 px title with 10 px on each side gets
			// an 80 px line on the same centre. Mode 1, or any other value, keeps the full title
			// width.
			float half = (right - left - selectedTitle.getPaddingLeft() - selectedTitle.getPaddingRight()) / 2;
			left = center - half;
			right = center + half;
		} else if (mode == 2) {
			left = center - fixedWidth / 2;
			right = center + fixedWidth / 2;
		}
		lineLeft = left;
		lineRight = right;
		// Colors cycle by page: with three colors, page 4 gets colors[1].
		paint.setColor(colors[position % colors.length]);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Until the first onPageSelected, both edges are 0 and nothing shows.
		canvas.drawRect(lineLeft, getHeight() - lineHeight, lineRight, getHeight(), paint);
	}
}
