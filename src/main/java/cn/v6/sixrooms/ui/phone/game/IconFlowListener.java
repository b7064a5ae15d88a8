package cn.v6.sixrooms.ui.phone.game;

import cn.v6.sixrooms.widgets.phone.FlowImageView;
import cn.v6.sixrooms.widgets.phone.FlowImageView.OnCloudFlowListener;

/**
 * 播放结束监听
 * 
 */
final class IconFlowListener implements OnCloudFlowListener {

	final XiYouGamePage page;
	final FlowImageView cloudView;
	final int itemId;
	final float[] itemPosition;
	/**
	 * Passed unchanged, with itemPosition, to addDialIcon when the flow ends.
	 */
	final int width;

	/**
	 * @param xiYouGamePage
	 * @param flowImageView
	 * @param i
	 * @param fs
	 * @param width
	 */
	IconFlowListener(XiYouGamePage xiYouGamePage, FlowImageView flowImageView,
			int i, float[] fs, int width) {
		this.page = xiYouGamePage;
		this.cloudView = flowImageView;
		this.itemId = i;
		// Holds the array reference, so later changes to it show up when flowEnd runs.
		this.itemPosition = fs;
		this.width = width;
	}

	/**
	 * Nothing happens at flow start; the dial icon stays hidden until flowEnd.
	 */
	@Override
	public void flowStart() {

	}

	// 动画结束之后再显示转盘的图标
	@Override
	public void flowEnd() {
		// The icon appears on the dial only after the flow animation ends, using the stored
		// position and width.
		this.cloudView.addPopItem(this.itemId);
		page.addDialIcon(this.itemId, this.itemPosition, this.width);
	}
}
