/*
 * Relays IM action notifications to the personal fragment by posting an ImUpdateRunnable to the UI
 * thread of the fragment's activity; content messages are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.socket.IM.IMListener;

import org.json.JSONObject;

final class ImActionListener implements IMListener {
    /**
     * Package-visible so that ImUpdateRunnable can reach the fragment.
     */
    final MyPersonalFragment fragment;

    ImActionListener(MyPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onContentReceive(int arg0, long arg1, String arg2, JSONObject arg3) {}

    @Override
    public final void onActionReceive(int arg0, long arg1, String arg2) {
        fragment.activity.runOnUiThread(new ImUpdateRunnable(this));
    }
}
