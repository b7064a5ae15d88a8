/*
 * Opens fixed event pages from indicator clicks. Each of the two callbacks loads its own address,
 * the same pages ColumnTypeClickListener opens for its last two positions.
 */
package cn.v6.sixrooms.ui.fragment;

import com.shizhefei.view.indicator.IndicatorViewPager.OnSixLiveClickListener;

final class SixLiveClickListener implements OnSixLiveClickListener {

    SixLiveClickListener(LiveHallFragment fragment) {
        liveHallFragment = fragment;
    }

    @Override
    public final void onSixLiveClick() {
        liveHallFragment.openEventPage("http://v.livehall.example/xianchang/");
    }

    @Override
    public final void onGirlTeam() {
        liveHallFragment.openEventPage("http://m.v.livehall.example/supergirl-group/");
    }

    final LiveHallFragment liveHallFragment;
}
