package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.v6.sixrooms.view.interfaces.RoomTypeable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 透明绘制层上的红包雨：每来一个红包，从顶部随机位置落下一串红包，落出画面后移除。视频全屏（房间类型 3）
 * 时落满整屏，否则只落在上半部的视频区。
 */
public class SurfaceViewGift extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	private static final int PACKAGES_PER_RAIN = 8;
	private static final long FRAME_MILLIS = 33;

	/**
	 * Each entry is {x as a 0 to 1 fraction of usable width, top y in px, fall px per frame}. The
	 * UI thread adds entries and the draw thread moves them, so every access locks this list.
	 */
	private final List<float[]> packages = new ArrayList<float[]>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private final float size;
	private RoomTypeable roomTypeable;
	private volatile boolean surfaceReady;
	private Thread drawThread;

	public SurfaceViewGift(Context context) {
		super(context);
		size = 30 * context.getResources().getDisplayMetrics().density;
		// A transparent surface drawn on top so the rain shows over the room's views.
		setZOrderOnTop(true);
		getHolder().setFormat(PixelFormat.TRANSPARENT);
		getHolder().addCallback(this);
	}

	void setRoomTypeable(RoomTypeable roomTypeable) {
		this.roomTypeable = roomTypeable;
	}

	void addRedPackage() {
		synchronized (packages) {
			// At density 2, size is 60: packets start at -60, -180 and on to -900, 120 px apart,
			// and fall 10 to 20 px per frame.
			for (int i = 0; i < PACKAGES_PER_RAIN; i++) {
				// x 位置、y 位置（从顶部以上错开进入）、下落速度
				packages.add(new float[]{(float) Math.random(), -size * (1 + i * 2), size / 6 * (1 + (float) Math.random())});
			}
		}
	}

	void clear() {
		synchronized (packages) {
			packages.clear();
		}
	}

	@Override
	public void run() {
		// Stops when surfaceDestroyed clears the flag or interrupts the sleep.
		while (surfaceReady) {
			drawFrame();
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
		// No canvas means the surface is not usable yet, so the frame is skipped.
		if (canvas == null) {
			return;
		}
		try {
			// The surface is transparent and keeps old pixels, so each frame clears it first.
			canvas.drawColor(0, PorterDuff.Mode.CLEAR);
			float bottom = roomTypeable != null && roomTypeable.getRoomType() == 3 ? getHeight() : getHeight() / 2f;
			paint.setColor(Color.RED);
			synchronized (packages) {
				Iterator<float[]> iterator = packages.iterator();
				while (iterator.hasNext()) {
					float[] p = iterator.next();
					p[1] += p[2];
					// Removed once its top passes the limit: half the height unless the room type
					// is 3.
					if (p[1] > bottom) {
						iterator.remove();
						continue;
					}
					// Scaling by width minus size keeps the packet inside the right edge.
					float left = p[0] * (getWidth() - size);
					rect.set(left, p[1], left + size, p[1] + size * 1.3f);
					canvas.drawRoundRect(rect, size / 6, size / 6, paint);
				}
			}
		} finally {
			// Unlocking in finally keeps the surface from staying locked if drawing throws.
			holder.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Each new surface starts a fresh thread. The old one ends through the flag and interrupt
		// in surfaceDestroyed.
		surfaceReady = true;
		drawThread = new Thread(this, "SurfaceViewGift");
		drawThread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
		if (drawThread != null) {
			drawThread.interrupt();
			drawThread = null;
		}
	}

	/**
	 * 礼物层上的动画
	 */
	public interface InterfaceSurfaceAnimation {
		void addRedPackage();
	}
}
