package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

/**
 * The positive button only dismisses the warning dialog.
 */
final class LiveRoomWarningDialogListener implements DialogUtils.DialogListener {
    /**
     * The activity's warningDialog field is read when the button is clicked, so the dialog
     * dismissed is whatever that field holds at that moment.
     */
    final LiveRoomActivity activity;
    
    LiveRoomWarningDialogListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void positive(int flag) {
        // The negative button does nothing, so that choice leaves the dialog to close on its own.
        LiveRoomActivity.dismissDialog(this.activity.warningDialog);
    }

    @Override
    public final void negative(int flag) {
        
    }
}
