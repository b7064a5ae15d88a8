/*
 * Mutable sprite state: its bitmap, a [width, height, x, y] pixel array, and the per-axis scale
 * factors that GameDirector.setSpriteInfo derives from that array. setPosition keeps the array it
 * is given rather than a copy, so later changes to that array move the sprite.
 */
package cn.v6.sixrooms.game;

import android.graphics.Bitmap;

/**精灵类
 */
public class GameSprite {
	/**0:宽度 1:高度   2:x偏移  3:y偏移*/
	private int[] position;
	private float scaleX;
	private float scaleY;
	private float rotationRadius;//角度
	/**
	 * Set by GameDirector to the sprite's x and y offsets (position[2], position[3]) whenever the
	 * sprite is repositioned.
	 */
	private float translateOffsetX;
	private float translateOffsetY;
	private Bitmap mBitmap;
	

	public int[] getPosition() {
		return position;
	}
	public void setPosition(int[] position) {
		this.position = position;
	}
	public float getScaleX() {
		return scaleX;
	}
	public void setScaleX(float scaleX) {
		this.scaleX = scaleX;
	}
	public float getScaleY() {
		return scaleY;
	}
	public void setScaleY(float scaleY) {
		this.scaleY = scaleY;
	}
	public float getTranslateOffsetX() {
		return translateOffsetX;
	}
	public void setTranslateOffsetX(float translateOffsetX) {
		this.translateOffsetX = translateOffsetX;
	}
	public float getTranslateOffsetY() {
		return translateOffsetY;
	}
	public void setTranslateOffsetY(float translateOffsetY) {
		this.translateOffsetY = translateOffsetY;
	}
	public float getRotationRadius() {
		return rotationRadius;
	}
	public void setRotationRadius(float rotationRadius) {
		this.rotationRadius = rotationRadius;
	}
	public Bitmap getmBitmap() {
		return mBitmap;
	}
	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}
	
	

}
