package cn.v6.sixrooms.widgets.phone;

import android.view.animation.Animation;

/**
 * 伴奏音量提示淡出结束后保持隐藏，下次拖动时再显示。
 */
final class MusicFadeListener implements Animation.AnimationListener {
    final MusicRepertoryView view;

    MusicFadeListener(MusicRepertoryView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // A view animation does not change the view's own alpha, so without this the text would
        // reappear once the fade ends.
        view.musicVolumeText.setAlpha(0f);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
