/*
 * Tracks edits in the search box. The clear button is visible exactly while the box has text, and
 * in ID search the input is cut to nine characters.
 */
package cn.v6.sixrooms.ui.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

	/**
	 * 搜索输入监听
	 */
	final class SearchTextWatcher implements TextWatcher {
		final SearchActivity activity;
		SearchTextWatcher(SearchActivity activity) {
			this.activity = activity;
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (activity.searchInput.length() == 0) {
				activity.clearButton.setVisibility(View.GONE);
			} else {
				if (activity.clearButton.getVisibility() != View.VISIBLE) {
					activity.clearButton.setVisibility(View.VISIBLE);
				}
				// 数字搜索最多能输入9个字符
				if (!activity.searchByName) {
					// Example: pasting "1234567890" leaves "123456789" with the cursor after the
					// ninth digit. setText calls this method again, and at length 9 nothing more
					// is cut.
					if (s.length() > 9) {
						activity.searchInput.setText(s.subSequence(0, 9));
						activity.searchInput.setSelection(9);
					}
				}
			}
		}
	}
