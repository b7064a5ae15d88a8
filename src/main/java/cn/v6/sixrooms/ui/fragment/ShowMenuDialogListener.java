/*
 * Dialog listener that shows the message-verify fragment's menu on every positive press, with no
 * conditions; negative does nothing.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class ShowMenuDialogListener implements DialogUtils.DialogListener {
    private final MsgVerifyFragment fragment;

    ShowMenuDialogListener(MsgVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void positive(int requestCode) {
        fragment.menuDialog.showMenu();
    }

    @Override
    public final void negative(int requestCode) {}
}
