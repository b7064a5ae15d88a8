/*
 * Dismiss callback that runs the fragment's onDialogDismissed hook unless isSubDialogShowing is
 * set; that flag is raised when the headline or song dialog opens and cleared again by their own
 * dismiss listeners.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.DialogInterface;

final class ConditionalRefreshDismissListener implements DialogInterface.OnDismissListener {
    final LiveRoomOfFullScreenFragment fragment;

    ConditionalRefreshDismissListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Skip while a dialog opened from the more menu is still showing
        if (!this.fragment.isSubDialogShowing) {
            LiveRoomOfFullScreenFragment.onDialogDismissed(this.fragment);
        }
    }
}
