/*
 * Holder filled by GameDirector.setInitBg and read by GameAction.initLayerMatrix. Row i of each
 * position table gives [width, height, x, y] in pixels for bitmap i of its array, so a table needs
 * at least as many rows as its array has bitmaps.
 */
package cn.v6.sixrooms.game;

import android.graphics.Bitmap;

/**帧动画(图层类)
 */
public class GameLayer {

	private Bitmap[] bitmapArray;
	/**0:宽度 1:高度   2:x偏移  3:y偏移*/
	private float[][] bgPosition;
	
	/**选中的bitmap*/
	private Bitmap[] bitmapSelectArray;
	private float[][] bgSelectPosition;
	
	public float[][] getBgPosition() {
		return bgPosition;
	}
	public void setBgPosition(float[][] bgPosition) {
		this.bgPosition = bgPosition;
	}
	public Bitmap[] getBitmapArray() {
		return bitmapArray;
	}
	public void setBitmapArray(Bitmap[] bitmapArray) {
		this.bitmapArray = bitmapArray;
	}
	public Bitmap[] getBitmapSelectArray() {
		return bitmapSelectArray;
	}
	public void setBitmapSelectArray(Bitmap[] bitmapSelectArray) {
		this.bitmapSelectArray = bitmapSelectArray;
	}
	public float[][] getBgSelectPosition() {
		return bgSelectPosition;
	}
	public void setBgSelectPosition(float[][] bgSelectPosition) {
		this.bgSelectPosition = bgSelectPosition;
	}
	
	
}
