package cn.v6.sixrooms.pojo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * 转盘游戏的一个圆盘：圆心、当前角度和速度（每帧转过的度数）。
 * 减速时速度在 reduceCounts 帧内匀减到 0，所以从速度 v 开始停下共转过 v * (reduceCounts + 1) / 2 度。
 */
public class Circle {

	/** 圆盘分为 10 个扇形 */
	private static final int SECTOR_COUNT = 10;

	private float centerX;
	private float centerY;
	private float speed;
	private float reduceStep;
	private int reduceCounts;
	private float startAngle;
	private float computeEndAngle;
	private float diameter;
	private Bitmap bitmap;

	/**
	 * speed is in degrees per frame; reduceCounts is the number of frames it takes to stop.
	 */
	public Circle(float centerX, float centerY, int speed, int reduceCounts) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.reduceCounts = reduceCounts;
		setSpeed(speed);
	}

	public void drawRotoate(Canvas canvas, Matrix matrix) {
		if (bitmap != null && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, matrix, null);
		}
	}

	/** 按当前速度转一帧 */
	public void increaseDegree() {
		startAngle += speed;
	}

	/** 减速一帧，最后一步落到 0 */
	public void reduceSpeed() {
		speed -= reduceStep;
		// Snaps float leftovers to 0. For speed 10 over 3 frames the step is 3.333, and the third
		// step leaves about 0.
		if (speed < reduceStep / 2) {
			speed = 0;
		}
	}

	/** 设定速度，之后的减速在 reduceCounts 帧内把它减到 0 */
	public void initSpeed(float speed) {
		this.speed = speed;
		// With reduceCounts 0 a single step stops the disc.
		this.reduceStep = reduceCounts > 0 ? speed / reduceCounts : speed;
	}

	/**
	 * 算出现在开始减速时停下的角度（存入 computeEndAngle），看那时指针是否落在第 index 个扇形上。
	 * clockwise 为 true 时圆盘顺着角度增加的方向画，扇形按反方向数。
	 */
	public boolean isInResult(int index, boolean clockwise) {
		// For speed 10 over 4 frames: 10 + 7.5 + 5 + 2.5 = 25 = 10 * 5 / 2.
		computeEndAngle = startAngle + speed * (reduceCounts + 1) / 2;
		float angle = computeEndAngle % 360;
		// Java % keeps the sign, so negative angles are moved into 0..360.
		if (angle < 0) {
			angle += 360;
		}
		if (clockwise) {
			// The outer % maps 0 back to 0 rather than 360, which would give index 10.
			angle = (360 - angle) % 360;
		}
		// Each sector spans 36 degrees, so 100 degrees falls in sector 2.
		return (int) (angle / (360f / SECTOR_COUNT)) == index;
	}

	public float getCenterX() {
		return centerX;
	}

	public float getCenterY() {
		return centerY;
	}

	/** 圆盘图片的宽度（旋转过的图片比直径大） */
	public int getCircleWidth() {
		return bitmap != null ? bitmap.getWidth() : 0;
	}

	public float getComputeEndAngle() {
		return computeEndAngle;
	}

	public int getReduceCounts() {
		return reduceCounts;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		initSpeed(speed);
	}

	public float getStartAngle() {
		return startAngle;
	}

	public void setStartAngle(float startAngle) {
		this.startAngle = startAngle;
	}

	public float getDiameter() {
		return diameter;
	}

	public void setDiameter(float diameter) {
		this.diameter = diameter;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
