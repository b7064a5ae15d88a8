/*
 * When the location popup closes, this resets the fragment's header arrow to its pull-down image
 * so the arrow matches a closed popup.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import android.widget.PopupWindow;

final class LocationDismissListener implements PopupWindow.OnDismissListener {
    LocationDismissListener(LiveHallPagerLocationFragment fragment) {
        locationFragment = fragment;
    }
    
    @Override
    public final void onDismiss() {
        locationFragment.arrowIcon.setImageResource(R.drawable.fragment_hall_location_head_pull_down);
    }

    final LiveHallPagerLocationFragment locationFragment;
}
