package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the public menu once its slide-out ends and lets the next touch animate again.
 */
final class PublicMenuAnimationListener implements Animation.AnimationListener {
    final PublicMenuWidgets widgets;

    PublicMenuAnimationListener(PublicMenuWidgets widgets) {
        this.widgets = widgets;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * Clearing animating only after the menu is gone means a touch during the slide-out cannot
     * start a second animation.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        widgets.menuLayout.setVisibility(View.GONE);
        widgets.animating = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
