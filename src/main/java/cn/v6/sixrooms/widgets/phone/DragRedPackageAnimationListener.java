/*
 * Sequences the red-package window's animations by counting how many have ended in
 * window.animationEndCount.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.animation.Animation;

final class DragRedPackageAnimationListener implements Animation.AnimationListener {

    final DragRedPackagePopupWindow window;

    DragRedPackageAnimationListener(DragRedPackagePopupWindow window) {
        this.window = window;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // On the first end, if the window isn't stopped, the dismiss animation starts one second
        // later through AnimationStartRunnable. The end of that animation (count 2), or any end
        // once stopAnimation is set, hides the result and makes views 2 and 3 transparent.
        window.animationEndCount++;
        if (!window.stopAnimation && window.animationEndCount == 1) {
            window.handler.postDelayed(new AnimationStartRunnable(this), 1000);
        } else {
            DragRedPackagePopupWindow.hideRedPackageResult(window);
            window.views[2].setAlpha(0.0F);
            window.views[3].setAlpha(0.0F);
            // View 1 shakes again only while the window isn't stopped and redState is 2.
            if (!window.stopAnimation && window.redState == 2) {
                DragRedPackagePopupWindow.shakeView(window.views[1]);
            }
        }
    }
}
