/*
 * Pushes the current song and play state into the playlist adapter, skipping the call when no
 * adapter exists yet.
 */
package cn.v6.sixrooms.widgets.phone;

final class MusicRepertoryPlayTask implements Runnable {
    final MusicRepertoryView view;

    MusicRepertoryPlayTask(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void run()
    {
        if (view.playMusicAdapter != null)
        {
            view.playMusicAdapter.play(view.currentSong, view.isPlaying);
        }
    }
}
