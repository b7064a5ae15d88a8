/*
 * Dismisses GodUpgradeWindow when the animation it is attached to ends. The start, repeat and
 * cancel callbacks do nothing, so the dismiss depends only on onAnimationEnd.
 */
package cn.v6.sixrooms.widgets.phone;

import android.animation.Animator;

final class DismissOnAnimEndListener implements Animator.AnimatorListener {
    final GodUpgradeWindow window;

    DismissOnAnimEndListener(GodUpgradeWindow godUpgradeWindow) {
        this.window = godUpgradeWindow;
    }

    public final void onAnimationStart(Animator animation) {
    }

    public final void onAnimationRepeat(Animator animation) {
    }

    public final void onAnimationEnd(Animator animation) {
        this.window.dismiss();
    }

    public final void onAnimationCancel(Animator animation) {
    }
}
