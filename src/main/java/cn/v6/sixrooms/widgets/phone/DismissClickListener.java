/*
 * Closes GodUpgradeWindow on click.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final GodUpgradeWindow window;

    DismissClickListener(GodUpgradeWindow godUpgradeWindow) {
        this.window = godUpgradeWindow;
    }

    public final void onClick(View v) {
        this.window.dismiss();
        // Removing pending messages with what 1 keeps the handler's queued step from running after
        // the window is gone.
        this.window.handler.removeMessages(1);
    }
}
