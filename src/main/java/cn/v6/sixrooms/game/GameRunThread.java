/*
 * Plays one animated run on a worker thread: each step of the travel line redraws the background,
 * the selected tickets and the sprite rotated by that step's angle, then sleeps to hold a
 * per-segment frame pace. The action's stopped flag is checked before each step and ends the run
 * quietly. Finishing every step fires the callback and then the director's end routine, and only
 * after the stopped mark and the lock notify.
 */
package cn.v6.sixrooms.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.SystemClock;

final class GameRunThread extends Thread {
	final GameAction action;
	Context context;
	GameDirector director;
	float[][] travelLine;
	GameCallBack callBack;
	/**
	 * True only when every travel step was drawn; an early stop or an exception leaves it false,
	 * so no end callback runs.
	 */
	boolean gameOver = false;

	public GameRunThread(GameAction action, Context context,
			GameDirector director, float[][] travelLine, GameCallBack callBack) {
		this.action = action;
		this.context = context;
		this.director = director;
		this.travelLine = travelLine;
		this.callBack = callBack;
	}

	@Override
	public final void run() {
		// Draws the start frame first; finally always marks the run stopped and notifies the lock,
		// so a waiter is released even when the run stops early or fails.
		GameAction.drawDefaultBg(action, this.director);
		boolean drawing = false;
		Canvas canvas = null;
		try {
			GameSprite sprite = director.getGameSprite();
			int mloopTime = travelLine.length;
			Bitmap[] bitmaps = director.getLayer(0);
			Bitmap[] selectTicket = director.getSelectTicketLayer();
			int[] i_select = director.getSelect();
			long[] specialSpeedTime = new long[GameValues.dnfTimeArray.length];
			SystemClock.sleep(800);
			for (int index = 0; index < mloopTime; index++) {
				if (action.stopped) {
					gameOver = false;
					return;
				}
				long beginTime = System.currentTimeMillis();
				canvas = action.lockCanvas();
				drawing = true;
				for (int index_1 = 0; index_1 < bitmaps.length; index_1++) {
					action.drawBitmap(canvas, bitmaps[index_1], action.bitmapMatrices[index_1]);
				}
				if (selectTicket != null) {
					for (int index_1 = 0; index_1 < selectTicket.length; index_1++) {
						if (selectTicket[index_1] != null && i_select[index_1]!=-1){
							Matrix mmatrix = action.selectMatrices[i_select[index_1]];
							action.drawBitmap(canvas, selectTicket[index_1], mmatrix);
						}
					}
				}
				action.spriteMatrix.reset();
				action.spriteMatrix.postScale(sprite.getScaleX(), sprite.getScaleY());
				// Scale, then rotate by this step's angle around half of the first two position
				// values, then move to x and y.
				action.spriteMatrix.postRotate(travelLine[index][0], sprite.getPosition()[0] / 2,sprite.getPosition()[1] / 2);
				action.spriteMatrix.postTranslate(sprite.getPosition()[2], sprite.getPosition()[3]);
				action.drawBitmap(canvas, sprite.getmBitmap(), action.spriteMatrix);
				action.unlockAndPost(action.surfaceHolder, canvas);
				drawing = false;
				// Frame 0 only fills the table, with one delay per timing entry spread over 21
				// frames: an entry of 2100 ms gives 100 ms per frame. Frame 0 does not sleep.
				if (index == 0) {
					for (int index_1 = 0; index_1 < GameValues.dnfTimeArray.length; index_1++) {
						specialSpeedTime[index_1] = GameValues.dnfTimeArray[index_1]/ 21;
					}
				} else {
					try {
						for(int index_1 = 0; index_1 < specialSpeedTime.length; index_1++){
							// The first segment whose end lies past this frame is used, which is
							// index / 21: frame 30 uses entry 1. Frames beyond all segments are
							// not slowed.
							if(index < (index_1 + 1)* 21){
								long spendTime = specialSpeedTime[index_1] - (System.currentTimeMillis() - beginTime);
								// The last six frames wait 10 ms more. The sleep is the budget
								// less this frame's drawing time, so a 100 ms budget with 30 ms of
								// drawing sleeps 70 ms.
								if(index > mloopTime - 7){
									spendTime += 10;
								}
								if (spendTime > 0) {
									SystemClock.sleep(spendTime);
								}
								break;
							}
						}
					}catch(Exception exception){
						exception.printStackTrace();
					}

				}
			}
			gameOver = true;
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(drawing){
				action.unlockAndPost(action.surfaceHolder, canvas);
			}
			synchronized(action.lock){
				GameAction.markStopped(action);
				action.lock.notify();
			}
			if(gameOver){
				callBack.onGameOver();
				director.onRunEnd();
			}
		}				
	}
}
