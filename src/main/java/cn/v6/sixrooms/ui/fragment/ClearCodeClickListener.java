/*
 * Resets the verification code field when clicked, by calling clearCode and then afterCodeCleared
 * in that order.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

final class ClearCodeClickListener implements View.OnClickListener 
{
	final MsgVerifyFragment fragment;

	ClearCodeClickListener(MsgVerifyFragment msgVerifyFragment) {
		this.fragment = msgVerifyFragment;
	}

	@Override
	public final void onClick(View paramView) {
		fragment.clearCode();
		fragment.afterCodeCleared();
	}
}
