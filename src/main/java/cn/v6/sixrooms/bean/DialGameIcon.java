package cn.v6.sixrooms.bean;

import android.graphics.Bitmap;

/**
 * 转盘上的一个玩家图标：图片和它左上角的位置。
 */
public class DialGameIcon {

	private Bitmap bitmap;
	private float x;
	private float y;

	public DialGameIcon(Bitmap bitmap, float x, float y) {
		this.bitmap = bitmap;
		this.x = x;
		this.y = y;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/**
	 * Returns 0 instead of throwing when bitmap is null, and getHeigth does the same.
	 */
	public int getWidth() {
		return bitmap != null ? bitmap.getWidth() : 0;
	}

	public int getHeigth() {
		return bitmap != null ? bitmap.getHeight() : 0;
	}
}
