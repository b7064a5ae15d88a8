package cn.v6.sixrooms.ui.phone.room.spirit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 透明的绘制层，在视频上画飞屏文字。onResume 后由绘制线程约每秒 30 帧画一次，onPause 时停下；
 * 飞完的文字自动移除。
 */
public class SpiritSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	/**
	 * 33 ms per frame is about 30 frames per second, plus drawing time.
	 */
	private static final long FRAME_MILLIS = 33;

	private final List<FlyTextSpirit> spirits = new ArrayList<FlyTextSpirit>();
	private volatile boolean running;
	private volatile boolean surfaceReady;
	private Thread drawThread;

	public SpiritSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Drawn above other surfaces with a transparent format, so only the text covers the video.
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSPARENT);
		getHolder().addCallback(this);
	}

	public void addSpirit(FlyTextSpirit spirit) {
		// The list is shared with the draw thread, so every access holds its lock.
		synchronized (spirits) {
			spirits.add(spirit);
		}
	}

	public void clearSapirit() {
		synchronized (spirits) {
			spirits.clear();
		}
	}

	public void onResume() {
		// A repeated onResume does not start a second draw thread.
		if (running) {
			return;
		}
		running = true;
		drawThread = new Thread(this, "SpiritSurfaceView");
		drawThread.start();
	}

	public void onPause() {
		running = false;
		if (drawThread != null) {
			// The interrupt wakes the thread from sleep so it ends at once rather than after the
			// frame delay.
			drawThread.interrupt();
			drawThread = null;
		}
	}

	@Override
	public void run() {
		while (running) {
			if (surfaceReady) {
				drawFrame();
			}
			try {
				Thread.sleep(FRAME_MILLIS);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void drawFrame() {
		SurfaceHolder holder = getHolder();
		Canvas canvas = holder.lockCanvas();
		// lockCanvas can return null when the surface is unavailable; that frame is skipped.
		if (canvas == null) {
			return;
		}
		try {
			// Cleared to transparent each frame so text from earlier frames does not remain.
			canvas.drawColor(0, PorterDuff.Mode.CLEAR);
			synchronized (spirits) {
				Iterator<FlyTextSpirit> iterator = spirits.iterator();
				while (iterator.hasNext()) {
					FlyTextSpirit spirit = iterator.next();
					spirit.draw(canvas);
					if (spirit.isFinished()) {
						iterator.remove();
					}
				}
			}
		} finally {
			holder.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
	}
}
