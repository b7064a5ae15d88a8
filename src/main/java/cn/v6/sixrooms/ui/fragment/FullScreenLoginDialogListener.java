/*
 * Handles the two buttons of a login prompt: the negative choice does nothing, and the positive
 * one routes the fragment's activity to the login screen for a result.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

final class FullScreenLoginDialogListener implements DialogUtils.DialogListener {
    final LiveRoomOfFullScreenFragment fragment;

    FullScreenLoginDialogListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final void negative(int id) {
    }

    @Override
    public final void positive(int id) {
        // 9999 is the request code the activity gets back in its result callback for this launch.
        Routers.routeActivityForResult(this.fragment.activity, "cn.v6.live.android.intent.action.login", 9999, null);
    }
}
