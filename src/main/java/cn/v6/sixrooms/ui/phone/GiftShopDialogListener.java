/*
 * Acts on the dialog's buttons. Positive opens ShopActivity with the extra "which" set to "gcard",
 * started from the parent callback's activity, and negative does nothing. The id argument is not
 * read.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class GiftShopDialogListener implements DialogUtils.DialogListener {
    final GainRepertoryGiftCallback parent;

    GiftShopDialogListener(GainRepertoryGiftCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void positive(int id) {
        Intent intent = new Intent(parent.activity, ShopActivity.class);
        intent.putExtra("which", "gcard");
        parent.activity.startActivity(intent);
    }

    @Override
    public final void negative(int id) {

    }
}
