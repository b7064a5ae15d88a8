package cn.v6.sixrooms.bean;

import java.util.ArrayList;

/**
 * 一组正在落到转盘上的图标：从 scaleRange 倍开始，每帧缩小一步，小于 1 时动画结束。
 */
public class XiyouIconBeans {

	/** 每帧缩小的倍数 */
	private static final float SCALE_STEP = 0.1f;

	private ArrayList<DialGameIcon> animaIcons;
	/** 0 为外圈，1 为内圈 */
	private int iconType;
	/**
	 * Float, so that reduceScaleRange can step it by 0.1.
	 */
	private float scaleRange;

	/**
	 * scaleRange arrives as a whole number and widens to float here.
	 */
	public XiyouIconBeans(ArrayList<DialGameIcon> animaIcons, int iconType, int scaleRange) {
		this.animaIcons = animaIcons;
		this.iconType = iconType;
		this.scaleRange = scaleRange;
	}

	/**
	 * Starting from 3, about 21 calls bring the value below 1. Because 0.1f is not exact in
	 * binary, the step count that first crosses 1 can be off by one.
	 */
	public void reduceScaleRange() {
		scaleRange -= SCALE_STEP;
	}

	public ArrayList<DialGameIcon> getAnimaIcons() {
		return animaIcons;
	}

	public int getIconType() {
		return iconType;
	}

	public float getScaleRange() {
		return scaleRange;
	}
}
