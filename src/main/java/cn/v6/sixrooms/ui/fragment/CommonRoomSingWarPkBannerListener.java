/*
 * Handles the sing-war PK banner's see-game tap by calling CommonRoomFragment's static
 * startEventActivity with a fixed event page and the event key singwar.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.SingWarPkBanner;

final class CommonRoomSingWarPkBannerListener implements SingWarPkBanner.SingWarPkBannerClickListener {
    final CommonRoomFragment commonRoomFragment;

    CommonRoomSingWarPkBannerListener(CommonRoomFragment commonRoomFragment) {
        this.commonRoomFragment = commonRoomFragment;
    }

    @Override
    public final void onSeeGame() {
        CommonRoomFragment.startEventActivity(this.commonRoomFragment, "http://live.example/changzhan/", "singwar");
    }
}
