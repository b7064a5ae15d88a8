/*
 * Confirmation dialog listener: a positive answer deletes the fragment's selectedMsg by its id,
 * and a negative answer does nothing.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class DynamicMsgDialogListener implements DialogListener {
	final DynamicMsgFragment fragment;

	DynamicMsgDialogListener(DynamicMsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void positive(int id) {
		fragment.deleteMsg(fragment.selectedMsg.getId());
	}

	@Override
	public final void negative(int id) {
	}
}
