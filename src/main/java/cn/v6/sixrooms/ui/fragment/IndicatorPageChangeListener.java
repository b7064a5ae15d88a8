package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.statistic.StatisticValue;

import com.shizhefei.view.indicator.IndicatorViewPager.OnIndicatorPageChangeListener;

/**
 * On an indicator page change, looks up the new page's fragment in the adapter and records the new page position for
 * statistics.
 */
final class IndicatorPageChangeListener implements OnIndicatorPageChangeListener {

    IndicatorPageChangeListener(LiveHallFragment fragment) {
        liveHallFragment = fragment;
    }

    @Override
    public final void onIndicatorPageChange(int i, int j) {
        // Only the new position j is used; the previous position i is ignored.
        liveHallFragment.viewpagerAdapter.getExitFragment(j);
        StatisticValue.getInstance().setPageTypePosition(j);
    }

    final LiveHallFragment liveHallFragment;
}
