/*
 * Dismiss callback for the headline dialog: it runs the fragment's onDialogDismissed hook, reached
 * through the more-item listener that created it, then clears isSubDialogShowing so the
 * conditional dismiss listener reacts again.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.DialogInterface;

final class HeadLineDismissListener implements DialogInterface.OnDismissListener {
    final FullScreenMoreItemListener moreItemListener;

    HeadLineDismissListener(FullScreenMoreItemListener fullScreenMoreItemListener) {
        this.moreItemListener = fullScreenMoreItemListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LiveRoomOfFullScreenFragment.onDialogDismissed(this.moreItemListener.fragment);
        this.moreItemListener.fragment.isSubDialogShowing = false;
    }
}
