/*
 * Passes each home indicator tab click position straight to the singleton statistics manager;
 * nothing on the fragment changes.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.statistic.StatisticManager;

import com.shizhefei.view.indicator.IndicatorViewPager.OnStatisticClick;

final class HomeStatisticClickListener implements OnStatisticClick {
    HomeStatisticClickListener(LiveHallFragment fragment) {
        liveHallFragment = fragment;
    }

    @Override
    public final void onClick(int i) {
        StatisticManager.getInstance().homeClickStatistic(i);
    }

    final LiveHallFragment liveHallFragment;
}
