/*
 * Handles the keyboard's search action for IMSearchFragment. It refuses a new search while one is
 * running and refuses an empty query. Otherwise it calls searchViaEngine.
 */
package cn.v6.sixrooms.ui.IM;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

final class SearchEditorActionListener implements OnEditorActionListener {
    final IMSearchFragment fragment;

    SearchEditorActionListener(IMSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //点击搜索按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (fragment.searching) {
                ((BaseFragmentActivity) fragment.getActivity()).showToast(fragment.getResources().getString(R.string.on_searching));
            } else {
                // searchContent is stored before the empty check, so an empty submit still
                // overwrites the last query text.
                fragment.searchContent = fragment.searchEditText.getText().toString();
                if (TextUtils.isEmpty(fragment.searchContent)) {
                    ((BaseFragmentActivity) fragment.getActivity()).showToast(fragment.getResources().getString(R.string.empty_search_content));
                } else {
                    fragment.searchViaEngine();
                }
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
