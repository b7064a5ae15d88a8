package cn.v6.sixrooms.photo.utils;

import java.util.ArrayList;

/**
 * 选图过程中已选的图片，在相册、预览和发布页之间共用
 */
public class Bimp {
	/**
	 * Static, so the selection outlives each screen until a caller clears it.
	 */
	public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
