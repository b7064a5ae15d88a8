/*
 * Turns a marquee item click into an event click on the hot fragment by looking the position up in
 * its live event list.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.ui.view.VerticalMarqueeView.OnItemClickListener;

final class BannerItemClickListener implements OnItemClickListener {
    BannerItemClickListener(LiveHallPagerHotFragment fragment) {
        hotFragment = fragment;
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Skips a null list and any position past its end, so position 3 with 3 events is ignored.
        if (hotFragment.liveEvents != null && hotFragment.liveEvents.size() > i)
            hotFragment.handleEventClick((EventBean) hotFragment.liveEvents.get(i));
    }

    final LiveHallPagerHotFragment hotFragment;
}
