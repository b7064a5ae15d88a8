/*
 * Answers the car purchase dialog built by ShopCarItemClickListener, holding the chosen item and
 * its tid.
 */
package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.bean.ShopItemCarBean;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class ShopCarConfirmListener implements DialogListener {

	final String tid;
	final ShopCarItemClickListener itemListener;
	final ShopItemCarBean.Item item;

	ShopCarConfirmListener(ShopCarItemClickListener itemListener, ShopItemCarBean.Item item,
			String tid) {
		this.itemListener = itemListener;
		this.item = item;
		this.tid = tid;
	}

	@Override
	public void positive(int id) {
		// Acts only for id 1, which is also the first argument passed to
		// createConfirmDialog_shopCarSpecial. The negative answer does nothing.
		if (id == 1) {
			itemListener.adapter.activity.showLoadingScreen();
			itemListener.adapter.activity.buyItem(item.getProp(), tid);
		}

	}

	@Override
	public void negative(int id) {

	}
}
