package cn.v6.sixrooms.ui.IM;

import android.view.animation.Animation;

/**
 * 更多面板（拍照、相册）滑入时收起输入法和表情键盘，免得与面板叠在一起
 */
final class PanelShowAnimationListener implements Animation.AnimationListener {
	final IMChatActivity activity;

	PanelShowAnimationListener(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		// Both keyboards are closed at animation start, before the panel has moved into the space
		// they would cover.
		activity.hideSoftInput();
		if (activity.isExpressionKeyboardShown()) {
			activity.hideExpressionKeyboard();
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}
}
