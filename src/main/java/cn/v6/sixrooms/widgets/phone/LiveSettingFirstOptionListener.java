/*
 * First option of LiveSettinPopWindow: it dismisses the window, then reports index 0 to its
 * itemClickListener.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class LiveSettingFirstOptionListener implements View.OnClickListener {
    final LiveSettinPopWindow window;

    LiveSettingFirstOptionListener(LiveSettinPopWindow liveSettinPopWindow) {
        this.window = liveSettinPopWindow;
    }

    public final void onClick(View v) {
        this.window.dismiss();
        this.window.itemClickListener.onItemClick(0);
    }
}
