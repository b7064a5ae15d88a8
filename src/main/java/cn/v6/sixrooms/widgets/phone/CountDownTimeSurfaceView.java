/*
 * Surface view that, given a duration and an end callback, starts a drawing thread on its surface
 * holder, and keeps a handler built with this view. The surface callbacks only track readiness in
 * surfaceReady. The logo bitmap is decoded once in the constructor and its width kept for drawing.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

public class CountDownTimeSurfaceView extends SurfaceView implements
		SurfaceHolder.Callback {
	
	Bitmap bitmap;
	Handler timerHandler;
	
	boolean surfaceReady = false;
	CallBackCountEnd callBack;
	long countDownTime;
	
	/**
	 * Stroke width, padding and radius are given in dp and held here as pixels for the current
	 * screen density.
	 */
	float strokeWidth = DensityUtil.dip2px(3);
	
	private SurfaceHolder surfaceHolder;
	private CountDownDrawThread countDownThread;

	float bitmapWidth;
	float progress = 0;
	float angle = 0;
	float padding = DensityUtil.dip2px(4);
	float radius = DensityUtil.dip2px(20);
	
	private final int  drawMode = 1;

	public CountDownTimeSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		timerHandler = new CountEndHandler(this);
		surfaceHolder = this.getHolder();

		surfaceHolder.addCallback(this);
		bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.meilishe_logo);
		bitmapWidth = bitmap.getWidth();
	}
	
	
	
	public void startCountDownTime(long countDownTime,CallBackCountEnd back) {
		this.countDownTime = countDownTime;
		this.callBack = back;
		// Interrupts any earlier thread before a new one is created and started, and the new
		// thread replaces it in the field.
		releaseThread();
		countDownThread = new CountDownDrawThread(this,surfaceHolder);
		countDownThread.start();
	}
	
	public void releaseThread() {
		// Skips the call when no thread has started yet or the current one is already flagged as
		// interrupted.
		if (countDownThread != null && !countDownThread.isInterrupted()) {
			countDownThread.interrupt();
		}
	}

	

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int format, int w,
			int h) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder) {
		// True between creation and destruction of the surface.
		this.surfaceReady = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
		this.surfaceReady = false;
	}

	public interface CallBackCountEnd {
		public void onCountEnd();
	}

}
