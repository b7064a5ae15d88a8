/*
 * Scrolls the page helper's grid to the wanted gift's position when run; giftPos is read at run
 * time, not when the runnable is built.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.widgets.phone.GiftBoxDialog.WantGift;

final class ScrollToGiftRunnable implements Runnable {
    final WantGift gift;
    final GiftBoxPageHelp help;

    ScrollToGiftRunnable(GiftBoxPageHelp giftBoxPageHelp, WantGift wantGift) {
        this.help = giftBoxPageHelp;
        this.gift = wantGift;
    }

    public final void run() {
        this.help.mGridView.setSelection(this.gift.giftPos);
    }
}
