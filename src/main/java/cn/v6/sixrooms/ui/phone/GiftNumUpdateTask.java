/*
 * When run, copies the gift stock list from an UpdateGiftNumBean into
 * GameRoomActivity.repertoryList. It then asks the gift box dialog to refresh its stock, and the
 * null check skips that step when no dialog exists.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.UpdateGiftNumBean;

final class GiftNumUpdateTask implements Runnable {
    private final GameRoomActivity gameRoomActivity;
    private final UpdateGiftNumBean giftNumBean;

    GiftNumUpdateTask(GameRoomActivity activity, UpdateGiftNumBean bean) {
        this.gameRoomActivity = activity;
        this.giftNumBean = bean;
    }

    public void run() {
        this.gameRoomActivity.repertoryList = this.giftNumBean.getGiftNumBeans();
        if (this.gameRoomActivity.giftBoxDialog != null) {
            this.gameRoomActivity.giftBoxDialog.updateStockGift();
        }
    }
}
