/*
 * Forwards every click on its view to GiftBoxDialog.onBoxClicked, whichever view was clicked.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class GiftBoxClickListener implements View.OnClickListener {
    final GiftBoxDialog dialog;

    GiftBoxClickListener(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void onClick(View v) {
        this.dialog.onBoxClicked();
    }
}
