package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角横条进度：底色为整条，前景按 进度/最大值 的比例从左画起。最大值为 100。
 */
public class TotalTimeProgressBar extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private final long max = 100;
	private long progress;
	private int progressColor = Color.parseColor("#FF4C6A");
	private int backgroundColor = Color.parseColor("#33FFFFFF");

	public TotalTimeProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void setColors(int progressColor, int backgroundColor) {
		this.progressColor = progressColor;
		this.backgroundColor = backgroundColor;
	}

	public long getMax() {
		return max;
	}

	/**
	 * 超出 0 到最大值的进度按边界处理
	 */
	public void setProgress(long progress) {
		// Clamped, so -5 becomes 0 and 150 becomes 100.
		this.progress = Math.max(0, Math.min(max, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A radius of half the height gives fully round ends.
		float radius = getHeight() / 2f;
		rect.set(0, 0, getWidth(), getHeight());
		paint.setColor(backgroundColor);
		canvas.drawRoundRect(rect, radius, radius, paint);
		// Zero progress draws only the track.
		if (progress > 0) {
			// Float division avoids truncation. A 300 px bar at 40 is filled to 120 px.
			rect.right = getWidth() * progress / (float) max;
			paint.setColor(progressColor);
			canvas.drawRoundRect(rect, radius, radius, paint);
		}
	}
}
