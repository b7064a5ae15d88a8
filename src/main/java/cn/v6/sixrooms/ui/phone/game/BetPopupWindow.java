/*
 * A PopupWindow for placing a bet that remembers which dial item it is open for, as a view id and
 * a value string set together through setItem.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.View;
import android.widget.PopupWindow;

/**
 * <b>功能描述：</b>下注界面 <br>
 * 
 */
final class BetPopupWindow extends PopupWindow {
	final XiYouGamePage page;
	/**
	 * PopupClickListener compares each clicked icon's id to this value to decide whether to toggle
	 * the popup or move it.
	 */
	private int itemId;
	private String itemValue;

	/**
	 * @param xiYouGamePage
	 * @param view
	 * @param width
	 * @param height
	 */
	public BetPopupWindow(XiYouGamePage xiYouGamePage, View view, int width,
			int height) {
		super(view, width, height);
		this.page = xiYouGamePage;
	}

	public int getItemId() {
		return itemId;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItem(int itemId, String itemValue) {
		this.itemId = itemId;
		this.itemValue = itemValue;
	}
}
