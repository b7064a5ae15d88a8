package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.utils.DialogUtils;

/**
 * The positive button only dismisses the confirm dialog.
 */
final class LiveRoomConfirmDialogListener implements DialogUtils.DialogListener {
    /**
     * The activity's confirmDialog field is read when the button is clicked, so the dialog
     * dismissed is whatever that field holds at that moment.
     */
    final LiveRoomActivity activity;
    
    LiveRoomConfirmDialogListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void positive(int position) {
        // The negative button does nothing, so that choice leaves the dialog to close on its own.
        LiveRoomActivity.dismissDialog(this.activity.confirmDialog);
    }

    @Override
    public final void negative(int position) {
        
    }
}
