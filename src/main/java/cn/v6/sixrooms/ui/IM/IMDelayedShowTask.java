/*
 * Shows the voice input layout, then asks the activity for its delayed scroll to the bottom of the
 * message list.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

final class IMDelayedShowTask implements Runnable {
    final IMChatActivity activity;

    IMDelayedShowTask(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.voiceLayout.setVisibility(View.VISIBLE);
        activity.scrollToBottomDelayed();
    }
}
