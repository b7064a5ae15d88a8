package cn.v6.sixrooms.bean;

import android.view.View;

import cn.v6.sixrooms.widgets.phone.GiftBoxPageHelp;

/**
 * 礼物面板里选中的礼物：礼物和它的 id、所在的页面和被点的格子。
 */
public class SelectGiftInfo {

	/**
	 * Public fields with no defaults, so each is null until the caller sets it.
	 */
	public String selectedGiftId;
	public Gift gift;
	public GiftBoxPageHelp selectedViewHelp;
	public View view;
}
