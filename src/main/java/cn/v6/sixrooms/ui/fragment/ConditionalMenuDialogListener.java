/*
 * Dialog listener for the message-verify fragment that opens the fragment's menu on the positive
 * button, but only when the type given at construction and the fragment's verifyType both match.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class ConditionalMenuDialogListener implements DialogUtils.DialogListener {
    private final String type;
    private final MsgVerifyFragment fragment;

    ConditionalMenuDialogListener(MsgVerifyFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void positive(int requestCode) {
        // Both checks must hold: type equal to "105" and verifyType equal to 2. Otherwise the
        // positive press does nothing, just like negative.
        if ("105".equals(type) && 2 == fragment.verifyType) {
            fragment.menuDialog.showMenu();
        }
    }

    @Override
    public final void negative(int requestCode) {}
}
