/*
 * Runnable that only clears the music view's panel.
 */
package cn.v6.sixrooms.widgets.phone;

final class MusicRepertoryRefreshTask implements Runnable {
    final MusicRepertoryView view;

    MusicRepertoryRefreshTask(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void run()
    {
        view.clearPanel();
    }
}
