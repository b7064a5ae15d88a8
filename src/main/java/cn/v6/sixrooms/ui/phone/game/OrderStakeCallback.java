/*
 * On a successful bet for one dial item, refreshes the user's balance, animates the stake icon for
 * the stored item id and index, and then closes the stake popup.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.engine.XiyouGameEngine.OrderStakeCallBack;

/**
 * 投注回调
 * 
 */
final class OrderStakeCallback implements OrderStakeCallBack {
	final XiYouGamePage page;
	final int itemId;
	final int itemIndex;

	/**
	 * @param xiYouGamePage
	 * @param i
	 * @param j
	 */
	OrderStakeCallback(XiYouGamePage xiYouGamePage, int i, int j) {
		this.page = xiYouGamePage;
		this.itemId = i;
		this.itemIndex = j;
	}

	@Override
	public void success(String balance) {
		page.changeUserBalance();
		XiYouGamePage.flyStakeIcon(page, this.itemId, this.itemIndex);
		page.stakePopup.dismiss();
	}
}
