package cn.v6.sixrooms.ui.IM;

import android.view.View;
import android.view.animation.Animation;

/**
 * 更多面板滑出后隐藏整个面板层，它不再挡住聊天界面的点击
 */
final class PanelHideAnimationListener implements Animation.AnimationListener {
	final IMChatActivity activity;

	PanelHideAnimationListener(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// GONE, not just a moved-out panel, is what stops the layer from taking taps. It runs at
		// the end so the slide-out stays visible.
		activity.morePanelLayout.setVisibility(View.GONE);
	}
}
