/*
 * Replaces the fragment's gift stock list with the updated counts and, if the gift box dialog
 * exists, tells it to refresh its stock display. This list is what
 * CommonRoomGiftsListener.getStockList returns.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UpdateGiftNumBean;

final class CommonRoomGiftNumRunnable implements Runnable {
	final CommonRoomFragment fragment;
	final UpdateGiftNumBean bean;
	
	CommonRoomGiftNumRunnable(CommonRoomFragment fragment, UpdateGiftNumBean bean) {
		this.fragment = fragment;
		this.bean = bean;
	}

	@Override
	public final void run() {
		fragment.repertoryBeans = bean.getGiftNumBeans();
		if(fragment.giftBoxDialog != null ){
			fragment.giftBoxDialog.updateStockGift();
		}
	}
}
