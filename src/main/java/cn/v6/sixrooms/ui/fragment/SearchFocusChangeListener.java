package cn.v6.sixrooms.ui.fragment;

import android.view.View;

/**
 * 清除按钮只在输入框有焦点且有内容时显示
 */
final class SearchFocusChangeListener implements View.OnFocusChangeListener {
	final SearchFragment fragment;

	SearchFocusChangeListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		// Losing focus hides the button even when text remains.
		if (hasFocus && fragment.searchEditText.length() > 0) {
			fragment.clearButton.setVisibility(View.VISIBLE);
		} else {
			fragment.clearButton.setVisibility(View.GONE);
		}
	}
}
