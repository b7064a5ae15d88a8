/*
 * Confirm handler for a dialog raised through GameRoomUserVisibleCallback: it starts HallActivity
 * from the game room's activity and does nothing on cancel. It does not finish the game room
 * itself.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class KickDialogListener implements DialogListener {
    private final GameRoomUserVisibleCallback parentCallback;

    KickDialogListener(GameRoomUserVisibleCallback callback) {
        this.parentCallback = callback;
    }

    public void positive(int requestCodeIn) {
        this.parentCallback.gameRoomActivity.startActivity(new Intent(this.parentCallback.gameRoomActivity, HallActivity.class));
    }

    public void negative(int requestCodeIn) {
    }
}
