/*
 * Returns the EditDialog result to GiftBoxDialog.onNumberInput: null on cancel and the entered
 * text on OK. The dialog is dismissed after either.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.v6library.utils.EditDialog.Callback;

final class InputDialogCallback implements Callback {
    final GiftBoxDialog dialog;

    InputDialogCallback(GiftBoxDialog giftBoxDialog) {
        this.dialog = giftBoxDialog;
    }

    public final void cancle() {
        this.dialog.onNumberInput(null);
        this.dialog.editDialog.dismiss();
    }

    public final void ok() {
        this.dialog.onNumberInput(this.dialog.editDialog.getInputText());
        this.dialog.editDialog.dismiss();
    }
}
