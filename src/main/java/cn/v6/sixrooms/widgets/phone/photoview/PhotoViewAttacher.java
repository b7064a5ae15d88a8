package cn.v6.sixrooms.widgets.phone.photoview;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * 给图片控件加上查看手势：双指缩放、拖动、双击在原大与两倍间切换，单击交给 OnViewTapListener。
 */
public class PhotoViewAttacher implements View.OnTouchListener {
	private static final float MIN_SCALE = 1f;
	private static final float MAX_SCALE = 3f;

	private final ImageView imageView;
	private final Matrix matrix = new Matrix();
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	/**
	 * The scale is relative to the fitted image. Pinching keeps it between 1 and 3, and a double
	 * tap moves it to 2 or back to 1.
	 */
	private float scale = MIN_SCALE;
	OnViewTapListener viewTapListener;

	PhotoViewAttacher(ImageView imageView) {
		this.imageView = imageView;
		gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (viewTapListener != null) {
					viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
				}
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Factors are relative to the current scale: from 1 the factor is 2, and from 2.5
				// it is 0.4, which lands back at 1.
				zoomBy(scale > MIN_SCALE ? MIN_SCALE / scale : 2f / scale, e.getX(), e.getY());
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// At the fitted size, a drag leaves the image in place.
				if (scale > MIN_SCALE) {
					matrix.postTranslate(-distanceX, -distanceY);
					apply();
				}
				return true;
			}
		});
		scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// The target is clamped before zooming. At 2.5, a pinch factor of 1.5 asks for
				// 3.75, which is capped at 3, so the image is zoomed by 1.2.
				float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
				zoomBy(target / scale, detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		imageView.setOnTouchListener(this);
	}

	private void zoomBy(float factor, float focusX, float focusY) {
		scale *= factor;
		// The comparison uses <= so that float rounding just below 1 still counts as back to the
		// fitted size.
		if (scale <= MIN_SCALE) {
			// 回到原大时复位，不留平移
			scale = MIN_SCALE;
			matrix.reset();
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			return;
		}
		// On the first zoom, the FIT_CENTER matrix is copied so that scaling starts from the image
		// as displayed.
		if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
			matrix.set(imageView.getImageMatrix());
			imageView.setScaleType(ImageView.ScaleType.MATRIX);
		}
		matrix.postScale(factor, factor, focusX, focusY);
		apply();
	}

	private void apply() {
		imageView.setImageMatrix(matrix);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every event goes to both detectors. Returning true keeps the rest of the gesture coming,
		// and it also means the view's own click handling never runs.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	/**
	 * 图片上的单击
	 */
	public interface OnViewTapListener {
		void onViewTap(View view, float x, float y);
	}
}
