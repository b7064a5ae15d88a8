package cn.v6.sixrooms.ui.dialogfragment;

import android.view.animation.Animation;

/**
 * 第三个滑杆的数值标签淡出结束后保持隐藏，直到下次按下时再显示
 */
final class ThirdSeekBarAnimationListener implements Animation.AnimationListener {
    final BeautyDialogFragment fragment;

    ThirdSeekBarAnimationListener(BeautyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The view's own alpha stays 0 after the animation ends, so whatever shows the label next
        // must raise alpha again.
        fragment.thirdValueText.setAlpha(0.0f);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
