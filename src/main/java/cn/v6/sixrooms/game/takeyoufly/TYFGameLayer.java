/*
 * Holds the background and selection bitmaps with their placement rows; the director fills it, and
 * the action reads it to build matrices. Each row is read as target width, height, x and y, and
 * each bitmap array needs at least as many position rows.
 */
package cn.v6.sixrooms.game.takeyoufly;

import android.graphics.Bitmap;

public class TYFGameLayer {
	private float[][] bgPosition;
	private float[][] bgSelectPosition;
	private Bitmap[] bitmapArray;
	private Bitmap[] bitmapSelectArray;

	public float[][] getBgPosition() {
		return bgPosition;
	}

	public void setBgPosition(float[][] positions) {
		this.bgPosition = positions;
	}

	public Bitmap[] getBitmapArray() {
		return bitmapArray;
	}

	public void setBitmapArray(Bitmap[] mbitmapArray) {
		this.bitmapArray = mbitmapArray;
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
