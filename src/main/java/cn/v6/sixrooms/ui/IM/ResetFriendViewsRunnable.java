/*
 * Runnable that puts the friend fragment's search bar back in its idle state: the text is cleared,
 * the search icon is shown, and the cancel button, edit field and confirm button are hidden.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;

final class ResetFriendViewsRunnable implements Runnable {
	final IMFriendFragment fragment;
	
	ResetFriendViewsRunnable(final IMFriendFragment paramIMFriendFragment) {
		this.fragment = paramIMFriendFragment;
	}
	
	public final void run() {
		fragment.searchEdit.setText("");
		fragment.searchIcon.setVisibility(View.VISIBLE);
		fragment.searchCancel.setVisibility(View.GONE);
		fragment.searchEdit.setVisibility(View.GONE);
		fragment.searchConfirm.setVisibility(View.GONE);
	}
}
