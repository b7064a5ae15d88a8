/*
 * Coordinates a game: it decodes asset bitmaps into one indexed array, fills the layer and the
 * sprite, and passes frames to the action. setInitBg and setSpriteInfo throw before initInfo, and
 * drawInitBg throws before setInitBg. The per-frame getters build bitmap arrays by fixed index
 * offsets into the decoded array, and destory recycles those bitmaps.
 */
package cn.v6.sixrooms.game.takeyoufly;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;

public class TYFGameDirector {
	/**
	 * -1 before initInfo, 0 after it, 1 once started, 2 stopped, 3 destroyed; the code here only
	 * tests for -1.
	 */
	private int state = -1;
	TYFGameAction action = null;
	TYFGameLayer layer;
	Bitmap[] defaultLayer;
	int result;
	int[] select;
	int[] selectTicket;
	Bitmap[] bitmaps = null;

	TYFGameSprite sprite;

	public TYFGameDirector() {
		
	}

	public void setSelect(int[] select) {
		this.select = select;
	}

	public int[] getSelect() {
		return select;
	}

	public void setSelectTicket(int[] selectTicket) {
		this.selectTicket = selectTicket;
	}

	public int getResult() {
		return result;
	}

	public void initInfo(Context applicationContext,
			SurfaceHolder surfaceHolder, String[] bitmapNames) {
		// Only the first call builds the helpers and decodes the assets; later calls just reset
		// state to 0 and keep the current bitmaps.
		if (this.state == -1) {
			this.layer = new TYFGameLayer();
			this.sprite = new TYFGameSprite();
			this.action = new TYFGameAction(surfaceHolder);
			if (bitmapNames != null && bitmapNames.length > 0) {
				bitmaps = new Bitmap[bitmapNames.length];
				for (int index = 0; index < bitmapNames.length; index++) {
					try {
						InputStream inputStream = applicationContext.getAssets().open(bitmapNames[index]);
			            bitmaps[index] = BitmapFactory.decodeStream(inputStream);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		this.state = 0;
	}

	public void setInitBg(Context context) throws Exception {
		if (this.state == -1) {
			throw (new Exception("GameDirector Not initInfo"));
		}
		layer.setBgPosition(TYFGameValues.getDnfGameBgPosition(context));
		layer.setBgSelectPosition(TYFGameValues.getDnfLayerSelectPosition(context));
		
		// Each entry is an index into the decoded bitmaps.
		int[] first = TYFGameValues.dnfDefaultSelectLayer;
		Bitmap[] selectBitmaps = new Bitmap[first.length];
		for(int index = 0;index<first.length;index++){
			selectBitmaps[index] = this.bitmaps[first[index]];
		}
		
		int[] second = TYFGameValues.dnfDefaultLayer;
		defaultLayer = new Bitmap[second.length];
		for (int index = 0; index < second.length; index++) {
			defaultLayer[index] = this.bitmaps[second[index]]; 
		}
		
		layer.setBitmapSelectArray(selectBitmaps);
		layer.setBitmapArray(defaultLayer);
		action.initLayerMatrix(layer);		
	}

	public void setSpriteInfo(int drawable, int[] positions) throws Exception {
		if (this.state == -1) {
			throw (new Exception("GameDirector Not initInfo"));
		}
		// positions are width, height, x, y: a 40 px wide bitmap given width 80 gets scaleX 2.
		Bitmap bitmap = bitmaps[drawable];
		sprite.setmBitmap(bitmap);
		sprite.setPosition(positions); 
		sprite.setScaleX(((float)positions[0]) / ((float) bitmap.getWidth()));
		sprite.setScaleY(((float)positions[1]) / ((float) bitmap.getHeight()));
	}
	
	/**
	 * 画游戏初始化时候的Bg
	 */
	public void drawInitBg() throws Exception{
		if(defaultLayer != null){
			// Stops any looping end animation before the new background thread draws.
			action.interuptEndAnimation();
			action.drawGameDefaultBg(this);
		}else {
			throw (new Exception("Not init Bg"));
		}
	}

	public void stop() {
		this.state = 2;
	}

	public void destory() {
		this.state = 3;
		// Recycled slots are set to null, so getters called later return null bitmaps.
		if (this.bitmaps != null) {
			for (int index = 0; index < this.bitmaps.length; index++) {
				if (this.bitmaps[index] != null) {
					if (!this.bitmaps[index].isRecycled()) {
						this.bitmaps[index].recycle();
					}
					this.bitmaps[index] = null;
				}
			}
		}
	}

	/**
	 * 开始游戏
	 * @param context
	 * @param result
	 */
	public void start(Context context, int result, TYFGameCallBack callBack, int[] i) {
		this.state = 1;
		this.sprite.setTranslateOffsetX(this.sprite.getPosition()[2]);
		this.sprite.setTranslateOffsetY(this.sprite.getPosition()[3]);
		this.action.interuptEndAnimation();
		this.result = result;
		float[][] travelPostions = null;
		travelPostions = TYFGameValues.getDnfTravelLine(context,this.sprite,result);
		this.action.gameStart(context, this, travelPostions, callBack, i);
	}

	public Bitmap[] getLayer(int layer) {
		Bitmap[] bitmaps = new Bitmap[this.defaultLayer.length];
		for (int index = 0; index < bitmaps.length; index++) {
			bitmaps[index] = this.defaultLayer[index];
		}

		if (select != null) {
			for (int index = 0; index < select.length; index++) {
				if ( select[index] !=  -1 ){
					// Slot select+2 takes bitmap select+10: a select value of 1 puts bitmaps[11]
					// in slot 3. Only the copy changes; defaultLayer stays as it is.
					bitmaps[select[index] + 2] = this.bitmaps[select[index] + 2 + 8];
				}
			}
		}
		return bitmaps;
	}

	public Bitmap[] getSelectTicketLayer() {
		Bitmap[] bitmapsSelect = null;
		// Returns null when there are no tickets. A -1 ticket leaves a null slot, and any other
		// ticket takes bitmap ticket+35: ticket 2 gives bitmaps[37].
		if(this.selectTicket != null && this.selectTicket.length != 0){
			bitmapsSelect = new Bitmap[this.selectTicket.length];
			for(int index = 0;index<this.selectTicket.length;index++){
				if(this.selectTicket[index] != -1){
					bitmapsSelect[index] = this.bitmaps[selectTicket[index]+35];		
				}
			}			
		}
		return bitmapsSelect;
	}

	public Bitmap[] getEndLayer(int result, boolean isdraw) {
			Bitmap[] bitmaps = new Bitmap[this.defaultLayer.length];
			for (int index = 0; index < this.defaultLayer.length; index++) {
				// Only slot result+2 changes, to bitmap result*2+18 or, on the other flip, +19:
				// result 1 gives slot 3 with bitmaps[20] or bitmaps[21].
				if (result + 2 == index) {
					if (isdraw)
						bitmaps[index] = this.bitmaps[(index - 2)
								* 2 + 18];
					else
						bitmaps[index] = this.bitmaps[(index - 2)
								* 2 + 19];
				} else {
					bitmaps[index] = this.defaultLayer[index];
				}
			}
			return bitmaps;
	}
	
	/**
	 * 获取默认背景
	 */
	public Bitmap[] getDefaultLayer(){
		return defaultLayer;
	}
	
	public TYFGameSprite getGameSprite() {
		return sprite;
	}

	/**
	 * Blocks the caller in the end animation loop until interuptEndAnimation is called.
	 */
	public void onRunEnd() {
		this.action.gameEnd(this, this.result);
	}
}
