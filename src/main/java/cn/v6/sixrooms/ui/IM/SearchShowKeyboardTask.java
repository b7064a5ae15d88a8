/*
 * TimerTask that runs on its Timer's thread and toggles the soft keyboard, using the
 * InputMethodManager from the search box's context: it shows the keyboard when hidden and hides it
 * when shown.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class SearchShowKeyboardTask extends TimerTask {
    final IMSearchFragment fragment;

    SearchShowKeyboardTask(IMSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.fragment.searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
