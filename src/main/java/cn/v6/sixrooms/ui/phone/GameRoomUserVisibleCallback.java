package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.GetUserVisibleEngine;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

/**
 * Only handleErrorInfo acts; result and error leave the room unchanged.
 */
final class GameRoomUserVisibleCallback implements GetUserVisibleEngine.CallBack {
    final GameRoomActivity gameRoomActivity;

    GameRoomUserVisibleCallback(GameRoomActivity activity) {
        this.gameRoomActivity = activity;
    }

    public void result(String result) {
    }

    public void error(int flag) {
    }

    /**
     * Only code "203" is acted on: the user is logged out and told by a confirm dialog that they
     * were taken offline.
     */
    public void handleErrorInfo(String flag, String result) {
        if ("203".equals(flag)) {
            // Logout runs before the dialog is built, so the user is logged out even when the
            // activity is finishing and the dialog is never shown.
            this.gameRoomActivity.logout();
            Dialog dialog = new DialogUtils(this.gameRoomActivity).createConfirmDialogs(9999, this.gameRoomActivity.getResources().getString(R.string.operation_failed), this.gameRoomActivity.getResources().getString(R.string.noactive_user_offline), this.gameRoomActivity.getResources().getString(R.string.sure), new KickDialogListener(this));
            // The dialog is shown only while the activity is not finishing, so it is never
            // attached to a dying window.
            if (!this.gameRoomActivity.isFinishing()) {
                dialog.show();
            }
            // The dismiss listener is set even if the dialog was never shown. After the confirm
            // button is pressed, both it and this listener may start HallActivity.
            dialog.setOnDismissListener(new KickDismissListener(this));
        }
    }
}
