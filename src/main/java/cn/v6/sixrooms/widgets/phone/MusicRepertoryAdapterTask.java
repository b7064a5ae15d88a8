/*
 * Rebuilds the playlist adapter from the view's play list and attaches it with delete mode off. If
 * there is a current song, it highlights that song and passes it with the play state to the
 * adapter.
 */
package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.adapter.PlayMusicAdapter;

final class MusicRepertoryAdapterTask implements Runnable {
    final MusicRepertoryView view;

    MusicRepertoryAdapterTask(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void run()
    {
        view.playMusicAdapter = new PlayMusicAdapter(view.getContext(), view.playList);
        view.playlistListView.setAdapter(view.playMusicAdapter);
        view.playMusicAdapter.changeDelState(false);
        if (view.currentSong != null)
        {
            // indexOf gives -1 when the song is no longer in the list; then nothing is
            // highlighted, but play still runs.
            int i = view.playList.indexOf(view.currentSong);
            if (i >= 0)
            {
                view.playlistListView.setSelection(i);
                view.playlistListView.requestFocus();
                view.playlistListView.setItemChecked(i, true);
                view.playlistListView.setSelection(i);
            }
            view.playMusicAdapter.play(view.currentSong, view.isPlaying);
        }
    }
}
