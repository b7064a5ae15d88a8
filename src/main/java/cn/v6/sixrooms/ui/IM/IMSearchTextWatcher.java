/*
 * Keeps IMSearchFragment's search box in shape while the user types. It shows or hides the clear
 * button and strips spaces. While the fragment's ready flag is false it also caps the text at nine
 * characters. It then sets the back button icon and the hasSearched flag.
 */
package cn.v6.sixrooms.ui.IM;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.v6.sixrooms.R;

final class IMSearchTextWatcher implements TextWatcher {
    final IMSearchFragment fragment;

    IMSearchTextWatcher(IMSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the widget's current length rather than s, so any edit that leaves the box empty
        // takes this branch.
        if (fragment.searchEditText.length() == 0) {
            fragment.clearButton.setVisibility(View.GONE);
            fragment.backButton.setImageResource(R.drawable.selector_btn_search);
            fragment.hasSearched = false;
        } else {
            // The visibility check skips a redundant setVisibility on each keystroke.
            if (fragment.clearButton.getVisibility() != View.VISIBLE) {
                fragment.clearButton.setVisibility(View.VISIBLE);
            }
            if (!fragment.ready && s.length() > 9) {
                // Typing "abcdefghij" gives 10 characters, so the text is cut back to "abcdefghi"
                // with the cursor at its end.
                fragment.searchEditText.setText(s.subSequence(0, 9));
                fragment.searchEditText.setSelection(fragment.searchEditText.length());
            }
            // setText calls this watcher again; with the spaces removed, the second call takes the
            // else branch.
            if (s.toString().contains(" ")) {
                String string = fragment.searchEditText.getText().toString();
                string = string.replace(" ", "");
                fragment.searchEditText.setText(string);
                fragment.searchEditText.setSelection(string.length());
            } else {
                fragment.backButton.setImageResource(R.drawable.selector_btn_search_starset);
                fragment.hasSearched = true;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
