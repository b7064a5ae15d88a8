/*
 * Draws one static frame on its own thread: the background layer bitmaps, each with the matching
 * background matrix, then every non-null selected ticket bitmap at the selection matrix its select
 * value picks, then the sprite. It needs the action's background matrices first and logs and quits
 * when they are missing. The canvas is posted in finally even if drawing throws.
 */
package cn.v6.sixrooms.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;

final class BgDrawThread extends Thread {
	final GameAction action;
	GameDirector director;
	
	public BgDrawThread(GameAction action,GameDirector director) {
		this.action = action;
		this.director = director;
	}

	@Override
	public final void run() {
		if(action.bitmapMatrices == null){
			Log.e("GameActionError", "Not initGameBg");
			return;
		}
		Bitmap[] bitmaps = director.getLayer(0);
		Bitmap[] selectTicketBitmap = director.getSelectTicketLayer();
		Canvas canvas = null;
		int[] i_select = director.getSelect();
		try {
			canvas = action.lockCanvas();
			for(int index = 0; index < bitmaps.length; index++) {
				action.drawBitmap(canvas, bitmaps[index], action.bitmapMatrices[index]);
			}
			if(selectTicketBitmap != null){
				for(int index = 0;index<selectTicketBitmap.length;index++){
					if(selectTicketBitmap[index]!=null){
						Matrix mmatrix = action.selectMatrices[i_select[index]];
						action.drawBitmap(canvas,selectTicketBitmap[index],mmatrix);
					}
				}
			}
			action.drawSprite(director.getGameSprite(), canvas);
		}catch(Exception exception){
			exception.printStackTrace();
		}finally{
			action.unlockAndPost(action.surfaceHolder, canvas);
		}
	}

}
