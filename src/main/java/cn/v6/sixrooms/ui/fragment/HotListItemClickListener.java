/*
 * Turns a hot-list row tap into an event click by taking the bean at that position from the
 * fragment's eventBeans list, the same list the banner shows.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.EventBean;

final class HotListItemClickListener implements AdapterView.OnItemClickListener {
    HotListItemClickListener(LiveHallPagerHotFragment fragment) {
        hotFragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        hotFragment.handleEventClick((EventBean) hotFragment.eventBeans.get(i));
    }

    final LiveHallPagerHotFragment hotFragment;
}
