/*
 * Shows the search box's clear button only while the box is focused and not empty, and hides it
 * whenever focus leaves.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

	/**
	 * 焦点处理
	 */
	final class SearchFocusChangeListener implements View.OnFocusChangeListener {
		final SearchActivity activity;
		SearchFocusChangeListener(SearchActivity activity) {
			this.activity = activity;
		}
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				// Focusing an empty box leaves the button as it was, and SearchTextWatcher hides
				// it once the text is empty.
				if (activity.searchInput.length() > 0)
					activity.clearButton.setVisibility(View.VISIBLE);
			} else {
				activity.clearButton.setVisibility(View.GONE);
			}
		}
	}
