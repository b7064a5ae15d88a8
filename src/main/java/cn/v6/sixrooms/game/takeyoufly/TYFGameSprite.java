/*
 * Mutable sprite state: the bitmap, an int position array, scale factors, translate offsets and a
 * rotation radius. The director sets the bitmap, the position, the scales derived from its width
 * and height, and the start x and y as offsets. Drawing reads the scales and position[2] and
 * position[3].
 */
package cn.v6.sixrooms.game.takeyoufly;

import android.graphics.Bitmap;

public class TYFGameSprite {
	private Bitmap mBitmap;
	private int[] position;
	private float translateOffsetX;
	private float translateOffsetY;
	private float rotationRadius;
	private float scaleX;
	private float scaleY;
	public int[] getPosition() {
		return position;
	}
	/**
	 * Stores the caller's array itself, so later changes to that array move the sprite.
	 */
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
