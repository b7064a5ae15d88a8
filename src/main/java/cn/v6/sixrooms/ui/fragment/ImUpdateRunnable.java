/*
 * Runs on the UI thread to set the fragment's badge flag from the unread IM count and then redraw
 * the badge.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.manager.IM.IMMessageLastManager;

final class ImUpdateRunnable implements Runnable {
    private final ImActionListener listener;

    ImUpdateRunnable(ImActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Any count above zero sets the flag; zero or below clears it.
        if (IMMessageLastManager.getInstance().getNewMsgCount() > 0) {
            listener.fragment.hasBadge = true;
        } else {
            listener.fragment.hasBadge = false;
        }
        // Runs after the flag is set, so updateBadge reads the new value.
        listener.fragment.updateBadge();
    }
}
