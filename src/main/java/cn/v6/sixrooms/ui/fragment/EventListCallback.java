/*
 * Receives event lists for the hot fragment. Banner events replace the fragment's list and either
 * fill the banner or hide it, live events feed the marquee, and errors are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.engine.EventListEngine;

import java.util.List;

final class EventListCallback implements EventListEngine.CallBack {
    EventListCallback(LiveHallPagerHotFragment fragment) {
        hotFragment = fragment;
    }
    
    @Override
    public final void resultActivity(List<EventBean> list) {
        hotFragment.eventBeans.clear();
        hotFragment.eventBeans = list;
        // An empty result hides the banner with View.GONE and leaves its click listener unset.
        if (hotFragment.eventBeans.size() > 0) {
            hotFragment.bannerLayout.initBannerView(hotFragment.eventBeans);
            hotFragment.bannerLayout.setOnItemClickListener(hotFragment.bannerItemClickListener);
        } else {
            hotFragment.bannerLayout.setVisibility(8);
        }
    }

    @Override
    public final void resultLive(List<EventBean> list) {
        // Stored so that BannerItemClickListener can resolve clicked positions against this list.
        hotFragment.liveEvents = list;
        hotFragment.updateMarquee(hotFragment.liveEvents);
    }

    @Override
    public final void handleErrorInfo(String errorCode, String errorMessage)
    {
    }

    @Override
    public final void error(int i)
    {
    }

    final LiveHallPagerHotFragment hotFragment;
}
