package cn.v6.sixrooms.ui.fragment;

import android.widget.PopupWindow;

/**
 * Restores the arrow icon when the location popup closes.
 */
final class LocationDismissListener implements PopupWindow.OnDismissListener {
    LocationDismissListener(LiveHallPagerLocationFragment fragment) {
        locationFragment = fragment;
    }
    
    @Override
    public final void onDismiss() {
        locationFragment.arrowIcon.setImageResource(2130838179);
    }

    final LiveHallPagerLocationFragment locationFragment;
}
