package cn.v6.sixrooms.ui.phone;

import android.content.DialogInterface;

/**
 * Hides the loading screen whenever the dialog it is attached to is dismissed.
 */
final class GameExchangeVerifyDismissListener implements
        android.content.DialogInterface.OnDismissListener {
    final GameExchangeActivity activity;
    
    /**
     * Runs on every dismissal, whatever closed the dialog.
     */
    GameExchangeVerifyDismissListener(GameExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Stops the loading screen from staying visible after the dialog closes.
        activity.showLoadingScreen(false);

    }
}
