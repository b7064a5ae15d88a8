/*
 * Runnable that only calls the music view's refreshSongList.
 */
package cn.v6.sixrooms.widgets.phone;

final class MusicRepertoryLoadTask implements Runnable {
    final MusicRepertoryView view;

    MusicRepertoryLoadTask(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void run()
    {
        view.refreshSongList();
    }
}
