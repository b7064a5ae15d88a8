/*
 * Message handler for GodUpgradeWindow; what 1 is the only code it acts on.
 */
package cn.v6.sixrooms.widgets.phone;

import android.os.Handler;
import android.os.Message;

final class GodUpgradeHandler extends Handler {
    final GodUpgradeWindow window;

    GodUpgradeHandler(GodUpgradeWindow godUpgradeWindow) {
        this.window = godUpgradeWindow;
    }

    public final void handleMessage(Message msg) {
        // what 1 hides the contents, then shows the title and description, then pops up the panel;
        // any other code is dropped.
        switch (msg.what) {
            case 1:
                GodUpgradeWindow.hideContents(this.window);
                GodUpgradeWindow.showTitle(this.window);
                GodUpgradeWindow.showDesc(this.window);
                GodUpgradeWindow.popUpPanel(this.window);
                return;
            default:
                return;
        }
    }
}
