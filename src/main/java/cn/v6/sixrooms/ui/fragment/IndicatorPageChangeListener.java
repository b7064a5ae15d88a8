package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;

import com.shizhefei.view.indicator.IndicatorViewPager.OnIndicatorPageChangeListener;

/**
 * On an indicator page change, updates the fragment handler and records the new page position for
 * statistics.
 */
final class IndicatorPageChangeListener implements OnIndicatorPageChangeListener {

    IndicatorPageChangeListener(LiveHallFragment fragment) {
        liveHallFragment = fragment;
    }

    @Override
    public final void onIndicatorPageChange(int i, int j) {
        // Only the new position j is used; the previous position i is ignored.
        liveHallFragment.handler.getExitFragment(j);
        StatisticValue.getInstance().setPageTypePosition(j);
    }

    final LiveHallFragment liveHallFragment;
}
