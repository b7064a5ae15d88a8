/*
 * Dialog listener that finishes IMHomeActivity when the user confirms; cancelling does nothing and
 * leaves the screen open.
 */
package cn.v6.sixrooms.ui.IM;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class HomeExitDialogListener implements DialogListener {
    final IMHomeActivity activity;

    HomeExitDialogListener(IMHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void positive(int id) {
        this.activity.finish();
    }

    @Override
    public final void negative(int id) {
    }
}
