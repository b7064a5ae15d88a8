/*
 * Runs when GodUpgradeWindow's animation ends. In order, it resets the title alpha, shows the
 * deliver button, gives that button focus, and then schedules the window's later fade-out.
 */
package cn.v6.sixrooms.widgets.phone;

import android.animation.Animator;

final class GodUpgradeAnimEndListener implements Animator.AnimatorListener {
    final GodUpgradeWindow window;

    GodUpgradeAnimEndListener(GodUpgradeWindow godUpgradeWindow) {
        this.window = godUpgradeWindow;
    }

    public final void onAnimationStart(Animator animation) {
    }

    public final void onAnimationRepeat(Animator animation) {
    }

    public final void onAnimationEnd(Animator animation) {
        GodUpgradeWindow.resetTitleAlpha(this.window);
        GodUpgradeWindow.showDeliverButton(this.window);
        GodUpgradeWindow.focusDeliverButton(this.window);
        GodUpgradeWindow.fadeOutLater(this.window);
    }

    public final void onAnimationCancel(Animator animation) {
    }
}
