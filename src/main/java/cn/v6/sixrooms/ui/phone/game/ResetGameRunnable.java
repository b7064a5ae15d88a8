/*
 * Returns the XiYou page to the start of a round. It hides and clears the result, restores the
 * spin background, empties each icon and makes it clickable again, then restores stakes and clears
 * the dial icons.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.widgets.phone.FlowImageView;

/**
 * 复位游戏
 * 
 */
final class ResetGameRunnable implements Runnable {

	final XiYouGamePage page;

	/**
	 * @param xiYouGamePage
	 */
	ResetGameRunnable(XiYouGamePage xiYouGamePage) {
		this.page = xiYouGamePage;
	}

	@Override
	public void run() {
		FlowImageView imageView;
		page.resultLayout.setVisibility(View.GONE);
		page.resultText.setText("");
		page.spinPanel.setBackgroundResource(R.drawable.game_xyyx_panel_spin_bg);

		for (int i = 0; i < page.iconContainer.getChildCount(); i++) {
			// Every child of iconContainer must be a FlowImageView, or this cast throws
			// ClassCastException.
			imageView = (FlowImageView) page.iconContainer.getChildAt(i);
			imageView.removeAllViews();	
			imageView.setClickable(true);
		}	
		
		XiYouGamePage.restoreStakes(page);
		XiYouGamePage.clearDialIcons(page);
	}
}
