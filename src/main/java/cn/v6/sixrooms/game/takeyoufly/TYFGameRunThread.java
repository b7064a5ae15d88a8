/*
 * Animates the sprite along a list of path points. After drawStartFrame and an 800 ms pause, each
 * row of posArray {x, y, angle} becomes one frame: the background and selected tickets are
 * redrawn, then the sprite is drawn scaled, rotated and moved to that row. Frame pacing comes from
 * TYFGameValues.dnfTimeArray, with each segment spread over oneCirclePoint frames. Only when every
 * frame has been posted does isOver call callback.onGameOver() and then director.onRunEnd().
 */
package cn.v6.sixrooms.game.takeyoufly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;

/**
 * run绘制线程 1.绘制需要的所有图层（每次都绘制掉图片背景） 2.控制绘制闭锁
 */
final class TYFGameRunThread extends Thread {
	float[][] posArray;
	TYFGameDirector director;
	final TYFGameAction action;
	Context context;
	TYFGameCallBack callback;
	boolean isOver = false;

	public TYFGameRunThread(TYFGameAction action, Context context,
			TYFGameDirector director, float[][] posArray,
			TYFGameCallBack callback) {
		super();
		this.action = action;
		this.context = context;
		this.director = director;
		this.posArray = posArray;
		this.callback = callback;
	}

	@Override
	public final void run() {

		action.drawStartFrame(director);

		Canvas canvas = null;
		// True while a canvas is locked but not yet posted, so finally unlocks only if an
		// exception struck mid-frame.
		boolean isPost = false;
		
		try {
			TYFGameSprite sprite = director.getGameSprite();
			
			int maxHeight = posArray.length; 
			
			Bitmap[] bgLayer = director.getLayer(0);
			Bitmap[] selectLayer = director.getSelectTicketLayer();
			int[] selectIndex = director.getSelect();
			long[] times = new long[TYFGameValues.dnfTimeArray.length];
			long start = 0;
			SystemClock.sleep(800);
			for (int i = 0; i < maxHeight; i++) {
				start = System.currentTimeMillis();
				canvas = action.lockCanvas();
				isPost = true;
				for (int k = 0; k < bgLayer.length; k++) {
					action.drawBitmap(canvas, bgLayer[k], action.bgMatrices[k]);
				}
				if (null != selectLayer) {
					for (int j = 0; j < selectLayer.length; j++) {
						// A select index of -1 means no selection; here it is skipped, unlike in
						// TYFGameDrawThread.
						if (selectLayer[j] != null && selectIndex[j] != -1) {
							action.drawBitmap(canvas, selectLayer[j],action.selectMatrices[selectIndex[j]]);
						}

					}
				}

				action.drawMatrix.reset();
				action.drawMatrix.postScale(sprite.getScaleX(), sprite.getScaleY());
				// The order is scale, then rotate by posArray[i][2] degrees around half of the
				// sprite's position values, then translate, so the turn happens before the sprite
				// is moved to its path point.
				action.drawMatrix.postRotate(posArray[i][2],sprite.getPosition()[0]/2,sprite.getPosition()[1]/2);
				action.drawMatrix.postTranslate(posArray[i][0], posArray[i][1]);
				action.drawBitmap(canvas, sprite.getmBitmap(), action.drawMatrix);
				TYFGameAction.unlockAndPost(action.surfaceHolder, canvas);
				isPost = false;
				if (i == 0) {
					for (int j = 0; j < TYFGameValues.dnfTimeArray.length; j++) {
						// Per-frame delay for each segment, in integer milliseconds: 3000/32 = 93
						// and 1500/32 = 46.
						times[j] = TYFGameValues.dnfTimeArray[j]/ TYFGameValues.oneCirclePoint;
					}
				} else {
					try {
						for (int j = 0; j < times.length; j++) {
							// Frame i falls in segment j when i < (j+1)*32. For example, frame 40
							// is in segment 1 and gets 46 ms. Frames from 128 on match no segment
							// and run without any sleep.
							if (i < (j + 1) * TYFGameValues.oneCirclePoint) {
								// The drawing time already spent is subtracted so the whole frame
								// lasts about times[j].
								long modify = times[j]- (System.currentTimeMillis() - start);
								// The last eleven frames each get 10 ms more, which slows the
								// final approach.
								if(i>maxHeight -12){
									modify +=10;
								}
								if (modify > 0) {
									SystemClock.sleep(modify);
								}
								break;
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
			// Reached only when all frames are done; an exception skips it, so neither callback
			// fires.
			isOver = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (isPost) {
				TYFGameAction.unlockAndPost(action.surfaceHolder, canvas);
			}
			if (isOver) {
				callback.onGameOver();
				director.onRunEnd();
			}

		}

	}

}
