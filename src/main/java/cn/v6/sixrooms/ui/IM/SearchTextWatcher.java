/*
 * Re-filters the friend list only when the search text really changes. The text before each edit
 * is saved, and the fragment's filterFriends runs only if the new text differs from it.
 */
package cn.v6.sixrooms.ui.IM;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Friend list search text listener
 */
final class SearchTextWatcher implements TextWatcher {
	private String lastText;
	final IMFriendFragment parent;

	SearchTextWatcher(final IMFriendFragment paramIMFriendFragment) {
		this.parent = paramIMFriendFragment;
	}

	public void afterTextChanged(Editable editable) {
	}

	/**
	 * 在文本框变化之后被调用
	 */
	public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
		String str = paramCharSequence.toString();
		// Example: pasting "ab" over "ab" leaves the list as it is, while typing "c" to make "abc"
		// filters again.
		if (!str.equals(this.lastText)) {
			this.parent.filterFriends();
		}
	}

	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
		this.lastText = paramCharSequence.toString();
	}
}
