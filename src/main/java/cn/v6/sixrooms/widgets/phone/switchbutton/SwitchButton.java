package cn.v6.sixrooms.widgets.phone.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮：点一下在开、关之间切换并通知监听者。开时轨道为绿色、圆钮在右，关时轨道为灰色、圆钮在左。
 */
public class SwitchButton extends CompoundButton {
	private static final int TRACK_ON = Color.parseColor("#4CD964");
	private static final int TRACK_OFF = Color.parseColor("#D6D6D6");

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF track = new RectF();
	/**
	 * The listener is kept here so setChecked(checked, false) can detach it and put it back.
	 */
	private OnCheckedChangeListener listener;

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	@Override
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.listener = listener;
		// The listener is also passed to the parent class, so its own toggling on a click notifies
		// the listener.
		super.setOnCheckedChangeListener(listener);
	}

	/**
	 * 设置开关状态；notify 为 false 时不通知监听者（用于按已保存的设置显示初始状态）
	 */
	public void setChecked(boolean checked, boolean notify) {
		// The listener is detached only around this single change and put back right after it.
		if (!notify) {
			super.setOnCheckedChangeListener(null);
		}
		setChecked(checked);
		if (!notify) {
			super.setOnCheckedChangeListener(listener);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// The default size is 51×31 dp, and resolveSize gives way to an exact or smaller size from
		// the parent.
		int width = resolveSize((int) (51 * density), widthMeasureSpec);
		int height = resolveSize((int) (31 * density), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Half the height gives rounded ends that are full half-circles.
		float radius = getHeight() / 2f;
		track.set(0, 0, getWidth(), getHeight());
		paint.setColor(isChecked() ? TRACK_ON : TRACK_OFF);
		canvas.drawRoundRect(track, radius, radius, paint);
		// The thumb is inset by a tenth of the radius: at 31 px high the radius is 15.5 and the
		// thumb radius is 13.95.
		float inset = radius * 0.1f;
		// The thumb centre sits one radius from the edge, so it fills the rounded end on that
		// side.
		float cx = isChecked() ? getWidth() - radius : radius;
		paint.setColor(Color.WHITE);
		canvas.drawCircle(cx, radius, radius - inset, paint);
	}
}
