/*
 * Handles picks in GiftBoxDialog's number popup and always closes the popup first.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.NumberBean;

final class NumberItemClickListener implements AdapterView.OnItemClickListener {
    final GiftBoxDialog dialog;

    NumberItemClickListener(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.dialog.numberPopup.dismiss();
        // The last row opens free input, posted to anchorView so it runs after this click. With
        // five rows, positions 0 to 3 select their NumberBean's number, and position 4 opens
        // input.
        if (i == adapterView.getCount() - 1) {
            this.dialog.anchorView.post(new ShowSystemInputRunnable(this));
        } else {
            GiftBoxDialog.selectNumber(this.dialog, String.valueOf(((NumberBean) adapterView.getItemAtPosition(i)).getNumber()));
        }
    }
}
