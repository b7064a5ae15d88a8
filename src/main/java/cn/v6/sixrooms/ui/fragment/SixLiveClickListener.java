package cn.v6.sixrooms.ui.fragment;

import com.shizhefei.view.indicator.IndicatorViewPager.OnSixLiveClickListener;

/**
 * Opens the fixed web pages for the two special indicator entries.
 */
final class SixLiveClickListener implements OnSixLiveClickListener {

    SixLiveClickListener(LiveHallFragment fragment) {
        liveHallFragment = fragment;
    }

    @Override
    public final void onSixLiveClick() {
        LiveHallFragment.openWebPage(liveHallFragment, "http://v.livehall.example/xianchang/");
    }

    @Override
    public final void onGirlTeam() {
        LiveHallFragment.openWebPage(liveHallFragment, "http://m.v.livehall.example/supergirl-group/");
    }

    final LiveHallFragment liveHallFragment;
}
