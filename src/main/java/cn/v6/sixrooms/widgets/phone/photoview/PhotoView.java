package cn.v6.sixrooms.widgets.phone.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放查看的图片控件，手势由 PhotoViewAttacher 处理。
 */
public class PhotoView extends ImageView {
	private final PhotoViewAttacher attacher;

	public PhotoView(Context context) {
		this(context, null);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The attacher returns to FIT_CENTER whenever the scale is back at 1, so the view starts
		// in that same state.
		setScaleType(ScaleType.FIT_CENTER);
		attacher = new PhotoViewAttacher(this);
	}

	public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
		// This replaces any earlier listener; null turns taps off.
		attacher.viewTapListener = listener;
	}
}
