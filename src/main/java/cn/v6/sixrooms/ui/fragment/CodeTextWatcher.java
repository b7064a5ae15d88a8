/*
 * Keeps MsgVerifyFragment's clear and confirm buttons in step with the code field. The buttons are
 * shown and enabled only while the field holds text.
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CodeTextWatcher implements TextWatcher 
{
	final MsgVerifyFragment	fragment;
	
	CodeTextWatcher(MsgVerifyFragment msgVerifyFragment)
	{
		fragment = msgVerifyFragment;
	}
	
	@Override
	public final void afterTextChanged(Editable paramEditable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1,
			int paramInt2, int paramInt3) {
	}

	/**
	 * Only this callback acts, and it reads the new length each time. Typing "1" shows the clear
	 * button and enables confirm; deleting back to "" hides the clear button with GONE, so it
	 * takes no space, and disables confirm.
	 */
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() > 0) {
			fragment.mClearButton.setVisibility(View.VISIBLE);
			fragment.mConfirmButton.setEnabled(true);
		} else {
			fragment.mClearButton.setVisibility(View.GONE);
			fragment.mConfirmButton.setEnabled(false);
		}
	}
}
