/*
 * Renders queued frames onto the egg game's surface: each pass takes one bitmap from frameQueue,
 * draws the background and then the frame, and sleeps out the rest of the frameRate period. The
 * loop ends when running becomes false, and paused skips drawing but keeps the timing loop going.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;

/** 本线程从帧队列中取出帧并在SurfaceView中绘制 */
final class GameWhereIsTheEggDrawThread extends Thread
{
	final GameWhereIsTheEggSurfaceView eggSurface;

	public GameWhereIsTheEggDrawThread(final GameWhereIsTheEggSurfaceView whereIsTheEggSurfaceView)
	{
		this.eggSurface = whereIsTheEggSurfaceView;
	}

	public final void run()
	{
		while (eggSurface.running)
		{
			long start = SystemClock.currentThreadTimeMillis();
			if (!eggSurface.paused)
			{
				Bitmap bmp = eggSurface.frameQueue.poll();
				if (bmp != null)
				{
					// lockCanvas can return null while the surface is not ready; the polled frame
					// is then dropped.
					Canvas canvas = eggSurface.holder.lockCanvas();
					if (canvas != null)
					{
						// 设置绘图过滤器
						canvas.setDrawFilter(eggSurface.drawFilter);
						try
						{
							canvas.drawBitmap(eggSurface.backgroundBitmap, eggSurface.backgroundMatrix, eggSurface.paint);
							canvas.drawBitmap(bmp, eggSurface.scaleMatrix, eggSurface.paint);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						finally
						{
							// Unlocking in finally posts the canvas even when drawing throws, so
							// the surface is not left locked.
							eggSurface.holder.unlockCanvasAndPost(canvas);
						}
					}
				}
				// count rises on each unpaused pass, even when no frame was waiting.
				eggSurface.count++;
			}
			long now = SystemClock.currentThreadTimeMillis();
			long spendTime = now - start;
			if (spendTime < eggSurface.frameRate)
			{
				try
				{
					// With frameRate 40 and 15 ms spent, the thread sleeps 25 ms; an interrupt
					// only cuts that sleep short.
					sleep(eggSurface.frameRate - spendTime);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}
		super.run();
	}
}
