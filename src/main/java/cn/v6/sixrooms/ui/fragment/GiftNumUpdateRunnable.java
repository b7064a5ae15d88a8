/*
 * Runnable that stores the gift counts from an update bean on the fragment and then asks the
 * fragment's gift box dialog, if one exists, to refresh its stock gifts.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.UpdateGiftNumBean;

final class GiftNumUpdateRunnable implements Runnable {
    final UpdateGiftNumBean updateGiftNumBean;
    final LiveRoomOfFullScreenFragment fragment;

    GiftNumUpdateRunnable(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment, UpdateGiftNumBean updateGiftNumBean) {
        this.fragment = liveRoomOfFullScreenFragment;
        this.updateGiftNumBean = updateGiftNumBean;
    }

    @Override
    public final void run() {
        this.fragment.giftNumBeans = this.updateGiftNumBean.getGiftNumBeans();
        // The counts are kept on the fragment even when no gift box exists yet.
        if (this.fragment.giftBoxDialog != null) {
            this.fragment.giftBoxDialog.updateStockGift();
        }
    }
}
