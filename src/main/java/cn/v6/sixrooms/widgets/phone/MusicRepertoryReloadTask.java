/*
 * Runnable that only calls loadSavedSongList on the music view.
 */
package cn.v6.sixrooms.widgets.phone;

final class MusicRepertoryReloadTask implements Runnable {
    final MusicRepertoryView view;

    MusicRepertoryReloadTask(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void run()
    {
        view.loadSavedSongList();
    }
}
