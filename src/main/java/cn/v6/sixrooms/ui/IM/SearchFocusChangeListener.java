/*
 * Shows the search box's clear button on gaining focus, but only when the box holds text, and
 * hides it whenever focus leaves, whatever the text.
 */
package cn.v6.sixrooms.ui.IM;

import android.view.View;
import android.view.View.OnFocusChangeListener;

final class SearchFocusChangeListener implements OnFocusChangeListener {
    final IMSearchFragment fragment;

    SearchFocusChangeListener(IMSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (fragment.searchEditText.length() > 0) {
                fragment.clearButton.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.clearButton.setVisibility(View.GONE);
        }
    }
}
