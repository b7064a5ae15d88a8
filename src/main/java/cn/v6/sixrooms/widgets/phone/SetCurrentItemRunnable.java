/*
 * Deferred page switch for GiftBoxDialog's giftPager.
 */
package cn.v6.sixrooms.widgets.phone;

final class SetCurrentItemRunnable implements Runnable {
    final GiftBoxDialog dialog;
    final int position;

    SetCurrentItemRunnable(GiftBoxDialog giftBoxDialog, int i) {
        this.dialog = giftBoxDialog;
        this.position = i;
    }

    public final void run() {
        // The check happens at run time, so a gift selected in the meantime cancels the switch.
        // Passing false switches without smooth scrolling.
        if (this.dialog.selectedGift == null) {
            this.dialog.giftPager.setCurrentItem(this.position, false);
        }
    }
}
