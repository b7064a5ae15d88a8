/*
 * Calls IMSearchFragment.startSearch when the keyboard's search action fires; any other action
 * does nothing.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

final class SearchKeyListener implements OnEditorActionListener {
    final IMSearchFragment fragment;

    SearchKeyListener(IMSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {

            case EditorInfo.IME_ACTION_SEARCH:
                fragment.startSearch();
                break;
            default:
                break;
        }
        // false tells the editor the action was not consumed, so its default handling still runs.
        return false;
    }
}
