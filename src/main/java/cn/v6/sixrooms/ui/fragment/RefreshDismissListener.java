/*
 * Dismiss callback that hands control back to the full-screen room fragment's static
 * onDialogDismissed hook whenever the attached dialog closes, however it was dismissed.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.DialogInterface;

final class RefreshDismissListener implements DialogInterface.OnDismissListener {
    final LiveRoomOfFullScreenFragment fragment;

    RefreshDismissListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LiveRoomOfFullScreenFragment.onDialogDismissed(this.fragment);
    }
}
