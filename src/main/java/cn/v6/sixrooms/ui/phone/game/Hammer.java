package cn.v6.sixrooms.ui.phone.game;

import android.widget.ImageView;

/**
 * 砸蛋用的锤子：小图、砸下时的大图、请求码和角标背景
 */
final class Hammer {
	final ImageView view;
	/**
	 * Set on the shared large hammer image when this hammer swings down.
	 */
	final int hammerRes;
	final String code;
	final int backgroundRes;

	Hammer(ImageView view, int hammerRes, String code, int backgroundRes) {
		this.view = view;
		this.hammerRes = hammerRes;
		this.code = code;
		this.backgroundRes = backgroundRes;
	}
}
