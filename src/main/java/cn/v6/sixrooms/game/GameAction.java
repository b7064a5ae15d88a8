/*
 * Renders the game onto a SurfaceHolder, reusing one scale-then-translate Matrix per layer bitmap
 * and per select bitmap, which initLayerMatrix builds from a GameLayer. gameStart clears stopped
 * and starts a GameRunThread, and drawGameDefaultBg starts a BgDrawThread. gameEnd draws an
 * end-animation frame every 200 ms until interrupted is set, then notifies lock. stopRunning waits
 * on that lock with no timeout, and interuptEndAnimation waits on it for at most one frame
 * interval.
 */
package cn.v6.sixrooms.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.SystemClock;
import android.view.SurfaceHolder;

/**动画 渲染类
 */
public class GameAction {

	private PaintFlagsDrawFilter drawFilter;
	private Paint paint;

	SurfaceHolder surfaceHolder;
	
	Matrix bitmapMatrices[] = null;
	/**
	 * Indexed by slot, not by bitmap: drawDefaultBg draws ticket bitmap i with entry select[i].
	 */
	Matrix selectMatrices[] = null;
	Matrix spriteMatrix = null;
	
	private boolean interrupted = false;
	private int frameInterval=200;
	Object lock = new Object();
	boolean stopped = true;
	
	static boolean markStopped(GameAction action){
		action.stopped = true;
		return true;
	}
	
	public GameAction(SurfaceHolder surfaceHolder){
		this.surfaceHolder = surfaceHolder;
		drawFilter = new PaintFlagsDrawFilter(0,
			     Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		paint = new Paint();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG );
		paint.setAntiAlias(true);
		spriteMatrix = new Matrix();
	}

	/**
	 * Matrices are built only while bitmapMatrices is null, so a later call ignores its layer.
	 * Each matrix scales bitmap i to the width and height in row i, then moves it by the row's x
	 * and y. The offset stays unscaled because postTranslate comes after postScale. A 100 px
	 * bitmap with a target width of 216 gets scaleX 2.16.
	 */
	public void initLayerMatrix(GameLayer layer){
		if(bitmapMatrices==null){
			//图片数组
			Bitmap[] bitmaps = layer.getBitmapArray();
			Bitmap[] selectBitmaps=layer.getBitmapSelectArray();
			//0:宽度 1:高度   2:x偏移  3:y偏移
			float[][] position = layer.getBgPosition();
			float[][] selectPosition = layer.getBgSelectPosition();
			
			bitmapMatrices = new Matrix[bitmaps.length];
			for(int i =0;i<bitmaps.length;i++){
				bitmapMatrices[i] = new Matrix();
				//计算放大倍数
				float scaleX = position[i][0] /bitmaps[i].getWidth(); 
				float scaleY = position[i][1] / bitmaps[i].getHeight();
				bitmapMatrices[i].postScale(scaleX, scaleY);
				bitmapMatrices[i].postTranslate(position[i][2], position[i][3]);
			}
			
			
			selectMatrices = new Matrix[selectBitmaps.length];
			for(int i =0;i<selectBitmaps.length;i++){
				selectMatrices[i] = new Matrix();
				//计算放大倍数
				float scaleX = selectPosition[i][0] /selectBitmaps[i].getWidth(); 
				float scaleY = selectPosition[i][1] / selectBitmaps[i].getHeight();
				selectMatrices[i].postScale(scaleX, scaleY);
				selectMatrices[i].postTranslate(selectPosition[i][2], selectPosition[i][3]);
			}
		}
		
	}
	
	/**
	 * Sets interrupted so gameEnd leaves its loop after the current frame, then waits up to 200 ms
	 * for gameEnd's notify. If interrupted is already set, it returns at once.
	 */
	public void interuptEndAnimation(){
		synchronized (lock) {
			if( ! interrupted ){
				interrupted = true;
				try {
					lock.wait(frameInterval);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
	}
	
	/**精灵
	 */
	final void drawSprite(GameSprite sprite,Canvas canvas){
		spriteMatrix.reset();
		spriteMatrix.postScale(sprite.getScaleX(), sprite.getScaleY());
		spriteMatrix.postTranslate(sprite.getPosition()[2], sprite.getPosition()[3]);
		drawBitmap(canvas,sprite.getmBitmap(),spriteMatrix);
	}
	
	static void unlockAndPost(SurfaceHolder surfaceHolder,Canvas bitmapCanvas){
		try {
			surfaceHolder.unlockCanvasAndPost(bitmapCanvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**画背景,选中时画选择背景
	 */
	public void drawGameDefaultBg(GameDirector director){
		new BgDrawThread(this,director).start();
	}
	
	public void gameStart(Context context,GameDirector director,float[][] travelLine,GameCallBack callback,int info[]){
		stopped = false;
		new GameRunThread(this,context,director,travelLine,callback).start();
	}
	
	/**
	 * Sets stopped, then blocks on lock with no timeout until it is notified, as gameEnd's finally
	 * block does. The repeated check inside synchronized covers a stop made between the first
	 * check and taking the lock.
	 */
	public void stopRunning() {
		if( ! stopped ){
			synchronized (lock) {
				if( ! stopped ){
					stopped = true;
					try {
						lock.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	final void drawBitmap(Canvas bitmapCanvas,Bitmap bitmap,Matrix matrix){
		try {
			bitmapCanvas.drawBitmap(bitmap, matrix, paint);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	final Canvas lockCanvas(){
		Canvas bitmapCanvas = surfaceHolder.lockCanvas();
		if(bitmapCanvas != null){
			bitmapCanvas.setDrawFilter(drawFilter); 
		}
		return bitmapCanvas;
	}
	
	/**
	 * Runs on the calling thread until interrupted is set or a draw throws. Each frame draws the
	 * end layers and the sprite, rotated by the fixed angle for result, then posts and sleeps out
	 * the rest of the frame. The finally block unlocks a canvas that is still locked and notifies
	 * lock.
	 */
	public void gameEnd(GameDirector director,int result){
		boolean isLockCanvas = false;
		Canvas bitmapCanvas = null;
		try {
			GameSprite sprite = director.getGameSprite();
			// Reset here, so an interrupt requested before this call does not end this run.
			interrupted = false;
			float startRadius = GameValues.getSpriteRadius(result);
			int initCount = 0;
			while (!interrupted) {
				long startTime = System.currentTimeMillis();
				bitmapCanvas = lockCanvas();
				isLockCanvas = true;
				//画背景
				Bitmap[] bitmaps = director.getEndLayer(result,initCount);
				if( initCount != 2) initCount++;
				else initCount = 0;
				
				for(int i = 0;i<bitmaps.length;i++){
					drawBitmap(bitmapCanvas,bitmaps[i],bitmapMatrices[i]);
				}
				//画精灵
				spriteMatrix.reset();
				spriteMatrix.postScale(sprite.getScaleX(), sprite.getScaleY());
				// Rotates about the centre of the scaled bitmap using integer halves, so a 173×185
				// target turns about (86, 92).
				spriteMatrix.postRotate(startRadius, sprite.getPosition()[0]/2, sprite.getPosition()[1]/2);
				spriteMatrix.postTranslate(sprite.getPosition()[2], sprite.getPosition()[3]);
				drawBitmap(bitmapCanvas,sprite.getmBitmap(),spriteMatrix);
				
				unlockAndPost(surfaceHolder,bitmapCanvas);
				
				isLockCanvas=false;
				
				if (interrupted)
					break;
				else{
					long endTime = System.currentTimeMillis();
					long frameTime =endTime - startTime;
					// A frame that took 30 ms is followed by a 170 ms sleep, giving about five
					// frames a second.
					SystemClock.sleep(frameInterval-frameTime);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (isLockCanvas) {
				unlockAndPost(surfaceHolder,bitmapCanvas);
			}
			
			synchronized (lock) {
				lock.notify();
			}
		}
	}
	
	/**画默认背景、选中的礼物图层和精灵
	 */
	static void drawDefaultBg(GameAction action,GameDirector director){
		// Draws one frame: the base layers, then each ticket bitmap whose select entry is not -1,
		// then the sprite. select must be non-null whenever tickets exist. A failure is printed
		// and the canvas is still unlocked.
		Bitmap[] bitmaps = director.getLayer(0);
		Bitmap[] ticketBitmaps = director.getSelectTicketLayer();
		boolean isLockCanvas = false;
		Canvas bitmapCanvas = null;
		try {
			bitmapCanvas = action.lockCanvas();
			isLockCanvas = true;
			int[] select = director.getSelect();
			for(int i = 0;i<bitmaps.length;i++){
				action.drawBitmap(bitmapCanvas,bitmaps[i],action.bitmapMatrices[i]);
			}
			if(ticketBitmaps != null){
				for(int i = 0;i<ticketBitmaps.length;i++){
					if(ticketBitmaps[i] != null && select[i] != -1){
						action.drawBitmap(bitmapCanvas,ticketBitmaps[i],action.selectMatrices[select[i]]);
					}
				}
			}
			action.drawSprite(director.getGameSprite(),bitmapCanvas);
			
			unlockAndPost(action.surfaceHolder,bitmapCanvas);
			isLockCanvas = false;
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (isLockCanvas) {
				unlockAndPost(action.surfaceHolder,bitmapCanvas);
			}
		}
	}
}
