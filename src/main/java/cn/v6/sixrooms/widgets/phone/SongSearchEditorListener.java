/*
 * Treats the keyboard's done key as finishing the song search input.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.KeyEvent;
import android.widget.TextView;

final class SongSearchEditorListener implements TextView.OnEditorActionListener {
    final InputSongDialog dialog;

    SongSearchEditorListener(InputSongDialog inputSongDialog) {
        this.dialog = inputSongDialog;
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE. Returning false leaves the action unconsumed, so the
        // default handling still runs.
        if (actionId == 6) {
            this.dialog.onInputDone();
        }
        return false;
    }
}
