/*
 * Clicks on a dial icon toggle the shared stake popup. The icon the popup is already bound to
 * shows or hides it. Any other icon rebinds the popup to its own id and index, closes it and
 * reopens it anchored on itself.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.View;

/**
 * 转盘图标点击：切换投注弹窗
 * 
 */
final class PopupClickListener implements View.OnClickListener {
	final XiYouGamePage page;
	final int index;

	/**
	 * @param xiYouGamePage
	 * @param i
	 */
	PopupClickListener(XiYouGamePage xiYouGamePage, int i) {
		this.page = xiYouGamePage;
		this.index = i;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == page.stakePopup.getItemId()) {
			if (page.stakePopup.isShowing()) {
				page.stakePopup.dismiss();
			} else {
				XiYouGamePage.showStakePopup(page, page.stakePopup, v); // 显示投注界面
			}
		} else {
			page.stakePopup.setItem(v.getId(), String.valueOf(this.index));
			page.stakePopup.dismiss();
			XiYouGamePage.showStakePopup(page, page.stakePopup, v); // 显示投注界面
		}
	}
}
