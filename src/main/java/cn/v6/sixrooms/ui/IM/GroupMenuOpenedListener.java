package cn.v6.sixrooms.ui.IM;

import com.slidingmenu.lib.SlidingMenu;

/**
 * Holds its activity strongly for as long as the sliding menu keeps this listener.
 */
final class GroupMenuOpenedListener implements SlidingMenu.OnOpenedListener
{
	final IMGroupActivity activity;

	GroupMenuOpenedListener( final IMGroupActivity paramIMGroupActivity)
	{
		this.activity = paramIMGroupActivity;
	}

	/**
	 * Opening the sliding menu finishes the group screen.
	 */
	public final void onOpened()
	{
		activity.finish();
	}
}
