package cn.v6.sixrooms.ui.IM;

import android.view.View;

final class GroupTitleBarListener implements View.OnClickListener
{
	final IMGroupActivity activity;

	GroupTitleBarListener(final IMGroupActivity paramIMGroupActivity)
	{
		this.activity = paramIMGroupActivity;
	}

	/**
	 * The title bar opens the sliding menu.
	 */
	public final void onClick(final View v)
	{
		activity.getSlidingMenu().showMenu();
	}
}
