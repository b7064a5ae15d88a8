package cn.v6.sixrooms.ui.IM;

import android.view.View;

/**
 * Keeps a strong reference to its activity while the title bar holds it.
 */
final class GroupMenuClickListener implements View.OnClickListener
{
	final IMGroupActivity activity;

	GroupMenuClickListener(final IMGroupActivity paramIMGroupActivity)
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
