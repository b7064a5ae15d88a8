package cn.v6.sixrooms.ui.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.v6.sixrooms.R;

/**
 * 软键盘的搜索键与搜索按钮做同一件事
 */
final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchFragment fragment;

	SearchEditorActionListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			// Looking up the real button makes the keyboard action take exactly the same onClick
			// path as a tap.
			View searchButton = fragment.getView().findViewById(R.id.tv_search);
			fragment.onClick(searchButton);
			// True consumes the search action. Other actions return false and keep their default
			// handling.
			return true;
		}
		return false;
	}
}
