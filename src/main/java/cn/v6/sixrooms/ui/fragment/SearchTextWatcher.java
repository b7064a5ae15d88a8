package cn.v6.sixrooms.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 输入监听：清除按钮随输入是否为空显示，房间号模式最多 9 位
 */
final class SearchTextWatcher implements TextWatcher {
	final SearchFragment fragment;

	SearchTextWatcher(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() == 0) {
			fragment.clearButton.setVisibility(View.GONE);
			return;
		}
		fragment.clearButton.setVisibility(View.VISIBLE);
		if (!fragment.isNameSearch && s.length() > 9) {
			// setText re-enters this method with 9 characters, which passes the check and ends the
			// recursion. For example, pasting "1234567890" keeps "123456789" with the cursor at 9.
			fragment.searchEditText.setText(s.subSequence(0, 9));
			fragment.searchEditText.setSelection(9);
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
