/*
 * When run, makes GiftBoxDialog's promptView visible; 0 is View.VISIBLE.
 */
package cn.v6.sixrooms.widgets.phone;

final class ShowViewRunnable implements Runnable {
    final GiftBoxDialog dialog;

    ShowViewRunnable(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void run() {
        this.dialog.promptView.setVisibility(0);
    }
}
