/*
 * When the auto-moving layout finishes scrolling, this walks each child of the page's icon
 * container and stops any whose flow status is true. Every child must be a FlowImageView for the
 * cast to succeed.
 */
package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.widgets.phone.AutoMoveLinearLayout.OnScrollFinishedListener;
import cn.v6.sixrooms.widgets.phone.FlowImageView;

/**
 * 滚动结束监听，停止所有仍在飘动的图标。
 * 
 */
final class ScrollFinishedListener implements OnScrollFinishedListener {

	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	ScrollFinishedListener(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void onScrollFinished() {
		for (int i = 0; i < page.iconContainer.getChildCount(); i++) {
			FlowImageView cloudView = (FlowImageView) page.iconContainer.getChildAt(i);
			if (cloudView.getFlowStatus()) {
				cloudView.stopFlow();
			}
		}
	}
}
