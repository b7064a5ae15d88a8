/*
 * Deferred call to InputSongDialog.openKeybord; the keyboard opens only when this runnable is
 * posted and run.
 */
package cn.v6.sixrooms.widgets.phone;

final class OpenKeyboardRunnable implements Runnable {
    final InputSongDialog dialog;

    OpenKeyboardRunnable(InputSongDialog inputSongDialog) {
        this.dialog = inputSongDialog;
    }

    public final void run() {
        this.dialog.openKeybord();
    }
}
