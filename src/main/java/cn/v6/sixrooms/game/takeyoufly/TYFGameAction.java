/*
 * Renders the game onto a SurfaceHolder. It builds one scale-then-translate matrix per background
 * and selection bitmap once, then draws frames with a shared anti-aliasing paint and draw filter.
 * The director starts a one-frame draw thread or a run thread through it, and later calls gameEnd,
 * which loops alternating end frames on the calling thread until interuptEndAnimation sets the
 * interrupt flag. drawStartFrame and gameEnd post a locked canvas in finally, even when drawing
 * throws.
 */
package cn.v6.sixrooms.game.takeyoufly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.SystemClock;
import android.view.SurfaceHolder;

public class TYFGameAction {
	SurfaceHolder surfaceHolder;
	private PaintFlagsDrawFilter drawFilter;
	private Paint paint;
	Matrix[] bgMatrices = null;
    Matrix[] selectMatrices = null;
    /**
     * Shared sprite matrix: drawStartFrame sets it, and gameEnd reuses its last state to place the
     * sprite.
     */
    Matrix drawMatrix = null;
    
	private boolean interrupted = false;
    /**
     * Milliseconds per end-animation frame, also the wait in interuptEndAnimation.
     */
    private int endAnimationDelay = 100;

	public TYFGameAction(SurfaceHolder surfaceHolder) {
		this.surfaceHolder = surfaceHolder;
		// Clears no flags and adds anti-aliasing and bitmap filtering; lockCanvas applies it to
		// each canvas.
		this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		this.paint = new Paint();
		this.paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		this.paint.setAntiAlias(true);
		drawMatrix = new Matrix();
	}
	
	/**
	 * 初始化默认背景图
	 * @param defaultBitmapLayer
	 */
	public void initLayerMatrix(TYFGameLayer defaultBitmapLayer){
		// Built only on the first call; later calls keep the old matrices even if the layer
		// positions changed. Each position row is target width, height, x, y: a 100 px wide bitmap
		// with target width 200 gets scaleX 2.
		if(bgMatrices == null){
			Bitmap[] bitmaps = defaultBitmapLayer.getBitmapArray();
			Bitmap[] selectBitmaps = defaultBitmapLayer.getBitmapSelectArray();
			float[][] positions = defaultBitmapLayer.getBgPosition();
			float[][] selectPositions = defaultBitmapLayer.getBgSelectPosition();
			//初始化背景匹配矩阵
			bgMatrices = new Matrix[bitmaps.length];
			for(int index = 0; index < bitmaps.length; index++){
					bgMatrices[index] = new Matrix();
				    float scaleX = positions[index][0] / bitmaps[index].getWidth();  
				    float scaleY = positions[index][1] / bitmaps[index].getHeight();  
				    bgMatrices[index].postScale(scaleX, scaleY);
				    bgMatrices[index].postTranslate(positions[index][2], positions[index][3]);
			}
			//初始化选择集合
			selectMatrices = new Matrix[selectBitmaps.length];
			for(int index = 0;index<selectBitmaps.length;index++){
				selectMatrices[index] = new Matrix();
				float scaleX = selectPositions[index][0] / selectBitmaps[index].getWidth();  
			    float scaleY = selectPositions[index][1] / selectBitmaps[index].getHeight();  
			    selectMatrices[index].postScale(scaleX, scaleY);
			    selectMatrices[index].postTranslate(selectPositions[index][2], selectPositions[index][3]);
			}
		}
	}
	
	/**
	 * Sets the flag that ends gameEnd's loop, then sleeps one frame delay so the loop can see it
	 * and post its current frame. A second call while the flag is still set returns at once.
	 */
	public void interuptEndAnimation() {
		if (!this.interrupted) {
			this.interrupted = true;
			SystemClock.sleep(this.endAnimationDelay);
		}
	}

	/**
	 * Swallows post failures, so a finally block that calls this does not throw from here.
	 */
	static void unlockAndPost(SurfaceHolder surfaceHolder, Canvas canvas) {
		try {
			surfaceHolder.unlockCanvasAndPost(canvas);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * 游戏初始化背景图
	 * @param director
	 */
	public void drawGameDefaultBg(TYFGameDirector director) {
		TYFGameDrawThread thread = new TYFGameDrawThread(this, director);
		thread.start();
	}
	
	/**
	 * 游戏开始
	 */
	
	public void gameStart(Context context,TYFGameDirector director,float[][] travelLine,TYFGameCallBack callBack,int[] i){
		TYFGameRunThread gameRunThread = new TYFGameRunThread(this, context, director, travelLine, callBack);
		gameRunThread.start();
	}

	/**
	 * Logs and rethrows, so the caller's try block abandons the frame and its finally posts the
	 * canvas.
	 */
	final void drawBitmap(Canvas canvas, Bitmap bitmap,	Matrix matrix) {
		try {
			canvas.drawBitmap(bitmap, matrix, this.paint);
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * May return null when the surface is not ready; the filter is only set on a real canvas.
	 */
	final Canvas lockCanvas() {
		Canvas canvas = this.surfaceHolder.lockCanvas();
		if (null != canvas) {
			canvas.setDrawFilter(this.drawFilter);
		}
		return canvas;
	}

	public void gameEnd(TYFGameDirector director, int result) {
		boolean drawing = false;
		Canvas canvas = null;
		try {
			TYFGameSprite sprite = director.getGameSprite();
			// Cleared here so an earlier interrupt does not end this animation at once; after
			// this, only interuptEndAnimation or an exception ends the loop.
			this.interrupted = false;
			boolean flip = true;
			while (true) {
				if (interrupted)
					break;
				long costTime = System.currentTimeMillis();
				canvas = lockCanvas();
				drawing = true;
				Bitmap[] endLayer = director.getEndLayer(result, flip);
	            for(int index = 0;index<endLayer.length;index++){
                	drawBitmap(canvas, endLayer[index], bgMatrices[index]);
                }
	            drawBitmap(canvas, sprite.getmBitmap(),drawMatrix);
	            unlockAndPost(this.surfaceHolder, canvas);
				drawing = false;
				if (!interrupted) {
					// Pads each frame to endAnimationDelay, so 30 ms of drawing sleeps 70 ms. flip
					// toggles every frame, so getEndLayer alternates between its two images.
					SystemClock.sleep(endAnimationDelay + costTime
							- System.currentTimeMillis());
					if (flip)
						flip = false;
					else
						flip = true;
				} else {
					break;
				}
			}

		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			// Posts only a canvas that was locked but not yet posted, so no canvas is posted
			// twice.
			if (drawing) {
				unlockAndPost(this.surfaceHolder, canvas);
			}
		}
	}

	/**
	 * 绘制起始画面：背景、选择层和未旋转的精灵
	 * @param director
	 */
	void drawStartFrame(TYFGameDirector director) {
		Bitmap[] bitmaps = director.getLayer(0);
		Bitmap[] selectTicket = director.getSelectTicketLayer();
		boolean drawing = false;
		Canvas canvas = null;
		try {
			canvas = lockCanvas();
			drawing = true;
			TYFGameSprite sprite = director.getGameSprite();
			int[] i_select = director.getSelect();
			for (int index = 0; index < bitmaps.length; index++) {
				drawBitmap(canvas, bitmaps[index], bgMatrices[index]);
			}
			if (selectTicket != null) {
				for (int index = 0; index < selectTicket.length; index++) {
					if (selectTicket[index] != null && i_select[index] != -1) {
						drawBitmap(canvas, selectTicket[index], selectMatrices[i_select[index]]);
					}
				}
			}
			drawMatrix.reset();
			drawMatrix.postScale(sprite.getScaleX(), sprite.getScaleY());
			drawMatrix.postTranslate(sprite.getPosition()[2], sprite.getPosition()[3]);
			drawBitmap(canvas, sprite.getmBitmap(), drawMatrix);
			unlockAndPost(this.surfaceHolder, canvas);
			drawing = false;
		} catch (Exception exception) {
			exception.printStackTrace();
		} finally {
			if (drawing) {
				unlockAndPost(this.surfaceHolder, canvas);
			}
		}
	}
}
