/*
 * Smoothly scrolls the live hall list back to its first item when clicked.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

final class ScrollToTopClickListener implements View.OnClickListener 
{
	final BaseLiveHallPagerFragment	fragment;
	
	ScrollToTopClickListener(BaseLiveHallPagerFragment baseLiveHallPagerFragment)
	{
		fragment = baseLiveHallPagerFragment;
	}
	
	@Override
	public final void onClick(View paramView) 
	{
		fragment.mListView.smoothScrollToPosition(0);
	}
}
