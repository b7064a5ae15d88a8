/*
 * Second option of LiveSettinPopWindow: it dismisses the window, then reports index 1 to its
 * itemClickListener.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;

final class LiveSettingSecondOptionListener implements View.OnClickListener {
    final LiveSettinPopWindow window;

    LiveSettingSecondOptionListener(LiveSettinPopWindow liveSettinPopWindow) {
        this.window = liveSettinPopWindow;
    }

    public final void onClick(View v) {
        this.window.dismiss();
        this.window.itemClickListener.onItemClick(1);
    }
}
