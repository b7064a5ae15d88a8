package cn.v6.sixrooms.ui.phone.room.spirit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 飞屏文字：从画面右边进入，匀速向左飞过，整段文字飞出左边后结束。
 */
public class FlyTextSpirit {
	private final String text;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float speed;
	/**
	 * NaN means not yet placed; the first draw sets x from the canvas width.
	 */
	private float x = Float.NaN;
	private float y;

	public FlyTextSpirit(Context context, String text) {
		this.text = text;
		float density = context.getResources().getDisplayMetrics().density;
		paint.setColor(Color.WHITE);
		paint.setTextSize(18 * density);
		paint.setShadowLayer(2 * density, 1, 1, Color.BLACK);
		speed = 3 * density;
	}

	/**
	 * 画一帧并前进一步；第一帧时按画面大小定起点，高度在上半部随机
	 */
	void draw(Canvas canvas) {
		if (Float.isNaN(x)) {
			x = canvas.getWidth();
			float top = -paint.ascent();
			// The baseline falls between one ascent below the top and mid-height; Math.max keeps
			// the range at least 1 px on short canvases.
			y = top + (float) Math.random() * Math.max(1, canvas.getHeight() / 2f - top);
		}
		canvas.drawText(text, x, y, paint);
		x -= speed;
	}

	boolean isFinished() {
		// Never finished before the first draw, while x is still NaN.
		return !Float.isNaN(x) && x + paint.measureText(text) < 0;
	}
}
