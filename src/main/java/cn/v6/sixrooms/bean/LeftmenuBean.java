package cn.v6.sixrooms.bean;

import android.graphics.drawable.Drawable;

/**
 * 侧边菜单的一项：图标和文字。
 */
public class LeftmenuBean {

	private String content;
	private Drawable img;

	/**
	 * Takes the image first and then the text, while MoreItemBean takes them the other way round.
	 */
	public LeftmenuBean(Drawable img, String content) {
		this.img = img;
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public Drawable getImg() {
		return img;
	}
}
