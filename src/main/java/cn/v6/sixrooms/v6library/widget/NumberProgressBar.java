/*
 * Horizontal progress view that draws a reached bar, an optional percentage label and an unreached
 * bar, all centered on the view's vertical middle. The constructor reads styled attributes with
 * density-scaled defaults and then builds the three paints. The color and size setters later
 * update those paints before calling invalidate(). onDraw recomputes both rectangles and the label
 * position from progress, max, view size and padding on every pass. setProgress accepts only
 * 0..max and setMax only positive values, and most of the state is saved to and restored from a
 * Bundle.
 */
package cn.v6.sixrooms.v6library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import cn.v6.sixrooms.R;

/**
 * 数字进度条
 */
public class NumberProgressBar extends View {

	private static final int	DEFAULT_MAX			     = 100;	
	/**
	 * Always positive, because setMax ignores zero and negative values, so the divisions by
	 * getMax() in onDraw never divide by zero.
	 */
	private int					max					     = DEFAULT_MAX;
	private int					progress			     = 0;
	
	// 字体颜色
	private final int			defaultTextColor		 = Color.rgb(66, 145, 241);
	private int					textColor;
	
	private Paint				textPaint;
	
	// 已走过进度条的颜色
	private final int			defaultReachedBarColor	 = Color.rgb(66, 145, 241);
	private int					reachedBarColor;
	private Paint				reachedBarPaint;

	private final int			defaultUnreachedBarColor = Color.rgb(204, 204, 204);
	private int					unreachedBarColor;
	private Paint				unreachedBarPaint;

	/**
	 * Full bar thicknesses in pixels; onDraw centers each bar on half the view height using these
	 * heights.
	 */
	private float				reachedBarHeight;
	private float				unreachedBarHeight;

	private final float			defaultTextSize;
	private float				textSize;
	private final float			defaultReachedBarHeight;
	private final float			defaultUnreachedBarHeight;

	/**
	 * Pixel gap between the end of the reached bar and the label, and between the label and the
	 * start of the unreached bar.
	 */
	private final float			defaultTextOffset;
	private float				textOffset;

	/**
	 * Label text, its measured width and its drawing position, recomputed on every onDraw pass
	 * while the label is visible.
	 */
	private String				progressText;
	private float				textWidth;
	private float				textY;
	private float				textX;

	/**
	 * Reused across draws; onDraw overwrites all their edges before drawing.
	 */
	private RectF				unreachedRect			 = new RectF(0, 0, 0, 0);
	private RectF				reachedRect				 = new RectF(0, 0, 0, 0);

	/**
	 * Updated by onDraw only while text is visible: the reached bar hides at progress 0, and the
	 * unreached bar hides when the label leaves no room after it.
	 */
	private boolean				unreachedBarVisible		 = true;
	private boolean				reachedBarVisible		 = true;
	private boolean				textVisible				 = true;

	private Context				context;

	/**
	 * 文字是否显示
	 */
	public enum ProgressTextVisibility {
		Visible,
		Invisible
	}

	public NumberProgressBar(Context context) {
		this(context, null);
	}

	public NumberProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.numberProgressBarStyle);
	}

	public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		this.context = context;

		// Defaults are converted to pixels for the current screen first, because the attribute
		// reads below use them as fallbacks.
		defaultReachedBarHeight = dp2px(1.5f);
		defaultUnreachedBarHeight = dp2px(1.0f);
		defaultTextSize = sp2px(10);
		defaultTextOffset = dp2px(3.0f);

		// load styled attributes.                        
		final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
		                                                                        R.styleable.NumberProgressBar,
		                                                                        defStyleAttr,
		                                                                        0);
		reachedBarColor = attributes.getColor(R.styleable.NumberProgressBar_progress_reached_color, defaultReachedBarColor);
		unreachedBarColor = attributes.getColor(R.styleable.NumberProgressBar_progress_unreached_color, defaultUnreachedBarColor);
		textColor = attributes.getColor(R.styleable.NumberProgressBar_progress_text_color, defaultTextColor);
		textSize = attributes.getDimension(R.styleable.NumberProgressBar_progress_text_size, defaultTextSize);

		reachedBarHeight = attributes.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, defaultReachedBarHeight);
		unreachedBarHeight = attributes.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, defaultUnreachedBarHeight);
		textOffset = attributes.getDimension(R.styleable.NumberProgressBar_progress_text_offset, defaultTextOffset);

		// Any value other than View.VISIBLE hides the label; when the attribute is missing, the
		// label stays shown.
		int textVisible = attributes.getInt(R.styleable.NumberProgressBar_progress_text_visibility,
		                                    VISIBLE);
		if (textVisible != VISIBLE) {
			this.textVisible = false;
		}

		// Progress is checked against max before the styled max is applied, so the limit here is
		// still DEFAULT_MAX: a styled progress of 150 is dropped even when the styled max is 200.
		setProgress(attributes.getInt(R.styleable.NumberProgressBar_progress, 0));
		setMax(attributes.getInt(R.styleable.NumberProgressBar_max, DEFAULT_MAX));

		attributes.recycle();
		// Paints are built last, from the colors and size read above; the setters dereference
		// these paints.
		initPaints();
	}

	@Override
	protected int getSuggestedMinimumWidth() {
		// measureDimension uses this only when the width is not EXACTLY or AT_MOST, because
		// AT_MOST widens to the full available size.
		return (int) textSize;
	}

	@Override
	protected int getSuggestedMinimumHeight() {
		// The view is at least as tall as the largest of the text size and the two bar heights.
		return Math.max((int) textSize,
		                Math.max((int) reachedBarHeight, (int) unreachedBarHeight));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureDimension(widthMeasureSpec, true),
		                     measureDimension(heightMeasureSpec, false));
	}

	/**
	 * EXACTLY returns the given size. Otherwise the result is the suggested minimum plus padding,
	 * and under AT_MOST the width grows to the limit while the height is capped by it. For
	 * example, AT_MOST 720 wide with minimum 30 and no padding gives 720, and AT_MOST 100 high
	 * with minimum 30 gives 30.
	 */
	private int measureDimension(int measureSpec, boolean isWidth) {
		int result = 0;
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		int padding = isWidth ? getPaddingLeft() + getPaddingRight()
		                     : getPaddingTop() + getPaddingBottom();
		if (mode == MeasureSpec.EXACTLY) {
			result = size;
		} else {
			result = (isWidth ? getSuggestedMinimumWidth()
			                 : getSuggestedMinimumHeight()) + padding;
			if (mode == MeasureSpec.AT_MOST) {
				if (isWidth) {
					result = Math.max(result, size);
				} else {
					result = Math.min(result, size);
				}
			}
		}
		return result;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(textVisible) {
			// Integer percentage, truncated: progress 37 of max 200 gives 18%. The doubled percent
			// sign prints a single literal %.
			progressText = String.format("%d%%", getProgress() * 100 / getMax());

			textWidth = textPaint.measureText(progressText);
		
			// At progress 0 no reached bar is drawn, and the label starts at the left padding.
			if (getProgress() == 0) {
				reachedBarVisible = false;
				textX = getPaddingLeft();
			} else {
				reachedBarVisible = true;
				reachedRect.left = getPaddingLeft();
				reachedRect.top = getHeight() / 2.0f - reachedBarHeight / 2.0f;
				// The reached bar ends one gap before the progress point, and the label starts at
				// that point. With 400 px of content, no padding, max 100, progress 50 and offset
				// 9, the bar ends at 191 and the text starts at 200.
				reachedRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() * 1.0f) * getProgress()
				               - textOffset + getPaddingLeft();
				reachedRect.bottom = getHeight() / 2.0f + reachedBarHeight / 2.0f;
				textX = reachedRect.right + textOffset;
			}
		
			// Puts the midpoint between ascent and descent on the center line; ascent is negative,
			// so this baseline sits below the center.
			textY = (int) ((getHeight() / 2.0f) - ((textPaint.descent() + textPaint.ascent()) / 2.0f));
		
			// When the label would cross the right padding, as it can near 100%, the label is
			// pinned against the padding and the reached bar is cut back to keep the gap.
			if (textX + textWidth >= getWidth() - getPaddingRight()) {
				textX = getWidth() - getPaddingRight() - textWidth;
				reachedRect.right = textX - textOffset;
			}
		
			float unreachedBarStart = textX + textWidth + textOffset;
			// The unreached bar is omitted once the label plus its gap reaches the right padding.
			if (unreachedBarStart >= getWidth() - getPaddingRight()) {
				unreachedBarVisible = false;
			} else {
				unreachedBarVisible = true;
				unreachedRect.left = unreachedBarStart;
				unreachedRect.right = getWidth() - getPaddingRight();
				unreachedRect.top = getHeight() / 2.0f + -unreachedBarHeight / 2.0f;
				unreachedRect.bottom = getHeight() / 2.0f + unreachedBarHeight / 2.0f;
			}
		} else {
			// Without a label the two bars meet exactly at the progress point, with no gap
			// subtracted; the visibility flags are left as they are here.
			reachedRect.left = getPaddingLeft();
			reachedRect.top = getHeight() / 2.0f - reachedBarHeight / 2.0f;
			reachedRect.right = (getWidth() - getPaddingLeft() - getPaddingRight()) / (getMax() * 1.0f) * getProgress()
			               + getPaddingLeft();
			reachedRect.bottom = getHeight() / 2.0f + reachedBarHeight / 2.0f;
			unreachedRect.left = reachedRect.right;
			unreachedRect.right = getWidth() - getPaddingRight();
			unreachedRect.top = getHeight() / 2.0f + -unreachedBarHeight / 2.0f;
			unreachedRect.bottom = getHeight() / 2.0f + unreachedBarHeight / 2.0f;
		}

		if (reachedBarVisible) {
			canvas.drawRect(reachedRect, reachedBarPaint);
		}
		if (unreachedBarVisible) {
			canvas.drawRect(unreachedRect, unreachedBarPaint);
		}
		if(textVisible) {
			canvas.drawText(progressText, textX, textY, textPaint);
		}
	}

	/**
	 * Rebuilds all three anti-aliased paints from the color and size fields; the setters keep the
	 * fields and the paints in step, so a rebuild loses nothing.
	 */
	private void initPaints() {
		reachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		reachedBarPaint.setColor(reachedBarColor);

		unreachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		unreachedBarPaint.setColor(unreachedBarColor);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
	}

	public int getTextColor() {
		return textColor;
	}

	public float getProgressTextSize() {
		return textSize;
	}

	public int getUnreachedBarColor() {
		return unreachedBarColor;
	}

	public int getReachedBarColor() {
		return reachedBarColor;
	}

	public int getProgress() {
		return progress;
	}

	public int getMax() {
		return max;
	}

	public float getReachedBarHeight() {
		return reachedBarHeight;
	}

	public float getUnreachedBarHeight() {
		return unreachedBarHeight;
	}

	/**
	 * Stores the size in the field, so it is saved and returned by the getter, and applies it to
	 * the paint, so it is drawn.
	 */
	public void setProgressTextSize(float textSize) {
		this.textSize = textSize;
		textPaint.setTextSize(this.textSize);
		invalidate();
	}

	public void setProgressTextColor(int textColor) {
		this.textColor = textColor;
		textPaint.setColor(this.textColor);
		invalidate();
	}

	public void setUnreachedBarColor(int barColor) {
		this.unreachedBarColor = barColor;
		unreachedBarPaint.setColor(this.unreachedBarColor);
		invalidate();
	}

	public void setReachedBarColor(int progressColor) {
		this.reachedBarColor = progressColor;
		reachedBarPaint.setColor(this.reachedBarColor);
		invalidate();
	}

	/**
	 * The max will be ignored, if max <= 0.
	 */
	public void setMax(int max) {
		// Current progress is kept even if it exceeds the new max, and the label then shows more
		// than 100%.
		if (max > 0) {
			this.max = max;
			invalidate();
		}
	}

	public void incrementProgressBy(int by) {
		// Only positive steps count, and a step that would pass max is dropped entirely rather
		// than clamped: 95 + 10 with max 100 leaves 95.
		if (by > 0) {
			setProgress(getProgress() + by);
		}
	}

	/**
	 * The progress will be ignored, if progress over max or under 0.
	 */
	public void setProgress(int progress) {
		// Both bounds are inclusive, so 0 and max itself are accepted.
		if (progress <= getMax() && progress >= 0) {
			this.progress = progress;
			invalidate();
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// Wraps the superclass state together with colors, sizes, max and progress under the
		// string keys that onRestoreInstanceState reads back; text visibility and text offset are
		// not stored.
		final Bundle bundle = new Bundle();
		bundle.putParcelable("saved_instance", super.onSaveInstanceState());
		bundle.putInt("text_color", getTextColor());
		bundle.putFloat("text_size", getProgressTextSize());
		bundle.putFloat("reached_bar_height", getReachedBarHeight());
		bundle.putFloat("unreached_bar_height", getUnreachedBarHeight());
		bundle.putInt("reached_bar_color", getReachedBarColor());
		bundle.putInt("unreached_bar_color", getUnreachedBarColor());
		bundle.putInt("max", getMax());
		bundle.putInt("progress", getProgress());
		return bundle;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			final Bundle bundle = (Bundle) state;
			textColor = bundle.getInt("text_color");
			textSize = bundle.getFloat("text_size");
			reachedBarHeight = bundle.getFloat("reached_bar_height");
			unreachedBarHeight = bundle.getFloat("unreached_bar_height");
			reachedBarColor = bundle.getInt("reached_bar_color");
			unreachedBarColor = bundle.getInt("unreached_bar_color");
			// Paints are rebuilt from the restored fields, then max is set before progress so that
			// progress is checked against the restored max.
			initPaints();
			setMax(bundle.getInt("max"));
			setProgress(bundle.getInt("progress"));
			super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
			return;
		}
		// Any state that is not a Bundle is passed to the superclass alone.
		super.onRestoreInstanceState(state);
	}

	public float dp2px(float dp) {
		final float scale = getResources().getDisplayMetrics().density;
		// The added 0.5 makes a later int truncation round to nearest; 1.5 dp at density 2.0
		// yields 3.5.
		return dp * scale + 0.5f;

	}

	public float sp2px(float sp) {
		// Uses scaledDensity, so the text size follows the user's font scale as well as screen
		// density.
		final float scale = getResources().getDisplayMetrics().scaledDensity;
		return sp * scale;
	}
	
	public void setProgressTextVisibility(ProgressTextVisibility visibility) {
		// Only Visible shows the label; Invisible hides it, and onDraw then switches to the
		// label-free layout.
		if (visibility == ProgressTextVisibility.Visible) {
			textVisible = true;
		} else {
			textVisible = false;
		}
		invalidate();
	}
}
