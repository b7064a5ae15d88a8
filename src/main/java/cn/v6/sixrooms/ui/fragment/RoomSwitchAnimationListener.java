/*
 * Animation listener that swaps the room's panels when the animation ends. isFinishing stays true
 * from the start of the animation until the swap is done. For room type 1, the family panel is
 * hidden and panelState is set to 1. Otherwise the left and right panels trade places, and the one
 * newly shown plays showPanelAnim; if neither is visible, nothing changes. After the swap,
 * AdapterRefreshTask refreshes both adapters 200 ms later.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Description:房间切换动画监听处理
 */
final class RoomSwitchAnimationListener implements Animation.AnimationListener {
    final CommonRoomFragment fragment;

    RoomSwitchAnimationListener(CommonRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.isFinishing = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (1 == fragment.activity.mRoomType) {
            fragment.familyPanel.setVisibility(View.GONE);
            fragment.panelState = 1;
        } else {
            if (fragment.leftPanel.getVisibility() == View.VISIBLE) {
                fragment.leftPanel.setVisibility(View.GONE);
                fragment.rightPanel.setVisibility(View.VISIBLE);
                // When the left panel is leaving, the sofa view is shown with hidePanelAnim,
                // unless isTalentFinal, in which case it is hidden and its animation cleared.
                // Returning to the left panel always hides the sofa view.
                if (fragment.isTalentFinal) {
                    fragment.sofaView.setVisibility(View.GONE);
                    fragment.sofaView.clearAnimation();
                } else {
                    fragment.sofaView.setVisibility(View.VISIBLE);
                    fragment.sofaView.startAnimation(fragment.hidePanelAnim);
                }

                fragment.rightPanel.startAnimation(fragment.showPanelAnim);
            } else if (fragment.rightPanel.getVisibility() == View.VISIBLE) {
                fragment.rightPanel.setVisibility(View.GONE);
                fragment.leftPanel.setVisibility(View.VISIBLE);
                fragment.leftPanel.startAnimation(fragment.showPanelAnim);
                fragment.sofaView.setVisibility(View.GONE);
            }
        }

        fragment.isFinishing = false;
        fragment.uiHandler.postDelayed(new AdapterRefreshTask(RoomSwitchAnimationListener.this), 200);
    }
}
