/*
 * Toggles MsgVerifyFragment's soft keyboard. toggleSoftInput shows the keyboard if it is hidden
 * and hides it if it is shown.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable 
{
	final MsgVerifyFragment fragment;
	
	ShowKeyboardRunnable(MsgVerifyFragment msgVerifyFragment)
	{
		this.fragment = msgVerifyFragment;
	}
	
	@Override
	public final void run()
	{
		fragment.mInputMethodManager.toggleSoftInput(0,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
