/*
 * Handles the menu-or-retry button of MsgVerifyFragment. In mode 1 it starts binding again; in any
 * other mode it opens the activity menu.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

final class MenuOrRetryClickListener implements View.OnClickListener 
{
	final MsgVerifyFragment fragment;
	
	MenuOrRetryClickListener(MsgVerifyFragment msgVerifyFragment)
	{
		this.fragment = msgVerifyFragment;
	}
	
	@Override
	public final void onClick(View paramView) 
	{
		if (fragment.mMode == 1) {
			fragment.mRebindHandler.bundleAgain();
		} else {
			fragment.mActivity.showMenu();
		}
	}
}
