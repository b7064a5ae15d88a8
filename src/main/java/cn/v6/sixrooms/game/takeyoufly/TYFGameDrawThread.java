/*
 * Draws one still frame on the game surface: each background bitmap at its matching matrix in
 * action.bgMatrices, then each non-null selected-ticket bitmap at the select matrix chosen by
 * director.getSelect(). The finally block unlocks and posts the canvas even when drawing throws.
 */
package cn.v6.sixrooms.game.takeyoufly;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

/**
 * 游戏绘制线程 1.绘制需要的所有图层 2.控制绘制闭锁
 */
final class TYFGameDrawThread extends Thread {
	TYFGameDirector director;
	final TYFGameAction action;

	public TYFGameDrawThread(TYFGameAction action, TYFGameDirector director) {
		super();
		this.action = action;
		this.director = director;
	}


	@Override
	public final void run() {
		
		// Without background matrices nothing can be placed, so it logs and returns before any
		// canvas is locked.
		if(action.bgMatrices==null){
			Log.e("GameActionError", "Not initGameBg");
			return;
		}
				
		Bitmap[] bgLayer =director.getLayer(0);
		Bitmap[] selectLayer = director.getSelectTicketLayer();
		
		Canvas canvas = null;
		int[] selectIndex = director.getSelect();
		try{
			
			canvas = action.lockCanvas();
			for (int i = 0; i < bgLayer.length; i++) {
				action.drawBitmap(canvas, bgLayer[i], action.bgMatrices[i]);
			}
			if (null != selectLayer) {
				for (int j = 0; j < selectLayer.length; j++) {
					if (selectLayer[j] != null){
						// selectIndex is read in step with selectLayer, so it needs at least as
						// many entries as selectLayer.
						action.drawBitmap(canvas, selectLayer[j],action.selectMatrices[selectIndex[j]]);
					}

				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			 TYFGameAction.unlockAndPost(action.surfaceHolder, canvas);
		}


	
	}
}
