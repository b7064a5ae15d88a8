/*
 * Handles a pick in the column-type popup: it dismisses the popup, reports the position to an
 * optional statistics hook, then opens a page or switches tabs.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.ColumnTypeFloating;

final class ColumnTypeClickListener implements ColumnTypeFloating.ColumnTypeFloatingClickListener {
    ColumnTypeClickListener(LiveHallFragment fragment) {
        liveHallFragment = fragment;
    }

    @Override
    public final void onColumnTypeItemClick(int i) {
        liveHallFragment.columnPopup.dismiss();
        if (liveHallFragment.onMoreClickStatistics != null)
            liveHallFragment.onMoreClickStatistics.OnClick(i);
        // The last two positions open fixed event pages instead of tabs. With 8 types, positions 7
        // and 6 open pages and 0 to 5 scroll the pager.
        if (i == -1 + liveHallFragment.fragmentTypeList.size())
            liveHallFragment.openEventPage("http://m.v.livehall.example/supergirl-group/");
        else
        if (i == -2 + liveHallFragment.fragmentTypeList.size())
            liveHallFragment.openEventPage("http://v.livehall.example/xianchang/");
        else
            liveHallFragment.indicatorViewPager.setCurrentItem(i, true);
    }

    final LiveHallFragment liveHallFragment;
}
