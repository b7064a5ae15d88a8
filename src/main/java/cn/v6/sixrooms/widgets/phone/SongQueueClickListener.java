/*
 * Dismisses LiveSongDialog whenever the song queue adapter reports a click.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.adapter.SongManageQueueAdapter.ClickListener;

final class SongQueueClickListener implements ClickListener {
    final LiveSongDialog dialog;

    SongQueueClickListener(LiveSongDialog liveSongDialog) {
        this.dialog = liveSongDialog;
    }

    public final void click() {
        this.dialog.dismiss();
    }
}
