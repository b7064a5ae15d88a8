/*
 * Starts HallActivity from the game room whenever the dialog is dismissed, however it closes, and
 * reaches the activity through GameRoomUserVisibleCallback.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.DialogInterface;
import android.content.Intent;

final class KickDismissListener implements DialogInterface.OnDismissListener {
    private final GameRoomUserVisibleCallback parentCallback;

    KickDismissListener(GameRoomUserVisibleCallback callback) {
        this.parentCallback = callback;
    }

    public void onDismiss(DialogInterface dialog) {
        this.parentCallback.gameRoomActivity.startActivity(new Intent(this.parentCallback.gameRoomActivity, HallActivity.class));
    }
}
