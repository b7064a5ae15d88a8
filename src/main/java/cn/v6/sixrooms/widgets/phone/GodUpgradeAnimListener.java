/*
 * Chains GodUpgradeWindow's animations: when the attached animation ends, the title starts
 * blinking. The start, repeat and cancel callbacks do nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import android.animation.Animator;

final class GodUpgradeAnimListener implements Animator.AnimatorListener {
    final GodUpgradeWindow window;

    GodUpgradeAnimListener(GodUpgradeWindow godUpgradeWindow) {
        this.window = godUpgradeWindow;
    }

    public final void onAnimationStart(Animator animation) {
    }

    public final void onAnimationRepeat(Animator animation) {
    }

    public final void onAnimationEnd(Animator animation) {
        GodUpgradeWindow.blinkTitle(this.window);
    }

    public final void onAnimationCancel(Animator animation) {
    }
}
