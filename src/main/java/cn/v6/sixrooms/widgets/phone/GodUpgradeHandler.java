package cn.v6.sixrooms.widgets.phone;

import android.os.Handler;
import android.os.Message;

final class GodUpgradeHandler extends Handler {
    final GodUpgradeWindow window;

    GodUpgradeHandler(GodUpgradeWindow godUpgradeWindow) {
        this.window = godUpgradeWindow;
    }

    public final void handleMessage(Message msg) {
        // Only what 1 triggers the four steps, in this order.
        switch (msg.what) {
            case 1:
                GodUpgradeWindow.access$3800(this.window);
                GodUpgradeWindow.access$3900(this.window);
                GodUpgradeWindow.access$4000(this.window);
                GodUpgradeWindow.access$4100(this.window);
                return;
            default:
                return;
        }
    }
}
