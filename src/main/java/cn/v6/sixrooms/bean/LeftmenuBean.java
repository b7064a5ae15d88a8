package cn.v6.sixrooms.bean;

import android.graphics.drawable.Drawable;

public class LeftmenuBean {

	private String content;
	private Drawable img;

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
