/*
 * Shows a short Toast with GiftConfigUtil.LOAD_GIFT_ERROR in the dialog's context. Because it
 * builds a Toast, it must run on a thread with a Looper, such as the main thread.
 */
package cn.v6.sixrooms.widgets.phone;

import android.widget.Toast;

import cn.v6.sixrooms.utils.GiftConfigUtil;

final class LoadGiftErrorToast implements Runnable {
    final GiftBoxDialog dialog;

    LoadGiftErrorToast(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void run() {
        Toast.makeText(this.dialog.context, GiftConfigUtil.LOAD_GIFT_ERROR, Toast.LENGTH_SHORT).show();
    }
}
