package cn.v6.sixrooms.bean;

import android.graphics.drawable.Drawable;

/**
 * “更多”菜单的一项：文字、图标和菜单类型。
 */
public class MoreItemBean {

	private int menuFlag;
	private Drawable pic;
	private String text;

	/**
	 * Leaves menuFlag at 0, so use the three-argument form when the flag matters.
	 */
	public MoreItemBean(String text, Drawable pic) {
		this.text = text;
		this.pic = pic;
	}

	public MoreItemBean(String text, Drawable pic, int menuFlag) {
		this(text, pic);
		this.menuFlag = menuFlag;
	}

	public int getMenuFlag() {
		return menuFlag;
	}

	public Drawable getPic() {
		return pic;
	}

	public String getText() {
		return text;
	}
}
