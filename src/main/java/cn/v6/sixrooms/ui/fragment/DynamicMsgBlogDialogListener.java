/*
 * Handles the options dialog for a blog item: delete opens the fragment's confirmation dialog
 * instead of deleting at once, and cancel does nothing.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.v6library.utils.DialogForMBlogItem.CommonDialogListener;

final class DynamicMsgBlogDialogListener implements CommonDialogListener {
	final DynamicMsgFragment fragment;

	DynamicMsgBlogDialogListener(DynamicMsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDeleteClick() {
		fragment.showDeleteConfirmDialog();
	}

	@Override
	public final void onCancelClick() {
	}
}
