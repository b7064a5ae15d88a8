/*
 * Click handler for GodUpgradeWindow's deliver control: it first delivers the window's deliverItem
 * and then dismisses the window.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class DeliverClickListener implements View.OnClickListener {
    final GodUpgradeWindow window;

    DeliverClickListener(GodUpgradeWindow godUpgradeWindow) {
        this.window = godUpgradeWindow;
    }

    public final void onClick(View v) {
        this.window.deliver(this.window.deliverItem);
        this.window.dismiss();
    }
}
